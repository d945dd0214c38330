/*
 * Gson model of an occasion category; only categoryName can change after parsing.
 */
package com.cyralia.bl.dto.v2.code;

import java.io.Serializable;

/**
 * Top-level occasion category. iconUrl is relative to files_url; isFlag 1 means enabled.
 */
public class CodeEventCategoryDTOV2 implements Serializable {

    private String categoryId;
    private String categoryName;
    private String iconUrl;
    /**
     * A primitive int, so a missing isFlag parses as 0, which is not the enabled value 1.
     */
    private int isFlag;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getIsFlag() {
        return isFlag;
    }
}
