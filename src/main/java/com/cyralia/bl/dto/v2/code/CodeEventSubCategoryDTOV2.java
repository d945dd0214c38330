package com.cyralia.bl.dto.v2.code;

import java.io.Serializable;

/**
 * Occasion sub-category ("WD" is the wedding). type is "w" (wish), "i" (invitation) or
 * anything else for both; isFlag 1 means enabled.
 */
public class CodeEventSubCategoryDTOV2 implements Serializable {

    private boolean isSelected;
    private String subCategoryId;
    private String subCategoryName;
    private String iconUrl;
    private int isFlag;
    private String type;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getSubCategoryId() {
        return subCategoryId;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getIsFlag() {
        return isFlag;
    }

    public String getType() {
        return type;
    }
}
