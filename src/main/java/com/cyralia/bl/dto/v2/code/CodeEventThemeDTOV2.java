/*
 * Describes a theme by id, code and type, together with several image and share URLs, and carries
 * a list of event details; all fields are plain and unchecked.
 */
package com.cyralia.bl.dto.v2.code;

import com.cyralia.bl.dto.v2.event.ShubhEventDetailsDTOV2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable, so Java serialization of an instance succeeds only if every
 * ShubhEventDetailsDTOV2 in the list, and the List implementation given to the setter, is
 * serializable as well.
 */
public class CodeEventThemeDTOV2 implements Serializable {
    private String themeId;

    public String getThemeId() {
        return themeId;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    private String themeCode;

    public String getThemeCode() {
        return themeCode;
    }

    public void setThemeCode(String themeCode) {
        this.themeCode = themeCode;
    }

    private String themeUrl;

    public String getThemeUrl() {
        return themeUrl;
    }

    public void setThemeUrl(String themeUrl) {
        this.themeUrl = themeUrl;
    }

    private String themePicUrl;

    public String getThemePicUrl() {
        return themePicUrl;
    }

    public void setThemePicUrl(String themePicUrl) {
        this.themePicUrl = themePicUrl;
    }

    private String themeType;

    public String getThemeType() {
        return themeType;
    }

    public void setThemeType(String themeType) {
        this.themeType = themeType;
    }

    /**
     * Initialized to an empty ArrayList, which is serializable; replacing it through the setter
     * with another List type can lose that.
     */
    private List<ShubhEventDetailsDTOV2> shubhEventDetailsDTOV2s = new ArrayList<>();

    public List<ShubhEventDetailsDTOV2> getShubhEventDetailsDTOV2s() {
        return shubhEventDetailsDTOV2s;
    }

    public void setShubhEventDetailsDTOV2s(List<ShubhEventDetailsDTOV2> shubhEventDetailsDTOV2s) {
        this.shubhEventDetailsDTOV2s = shubhEventDetailsDTOV2s;
    }

    private String sharePicUrl;

    public String getSharePicUrl() {
        return sharePicUrl;
    }

    public void setSharePicUrl(String sharePicUrl) {
        this.sharePicUrl = sharePicUrl;
    }

    /**
     * Kept as free text, and nothing here checks that it is a valid color value.
     */
    private String sharePicTextColor;

    public String getSharePicTextColor() {
        return sharePicTextColor;
    }

    public void setSharePicTextColor(String sharePicTextColor) {
        this.sharePicTextColor = sharePicTextColor;
    }
}
