/*
 * Holds one theme from the theme/all reply of getAllTheme, as six String fields that Gson maps to
 * JSON keys of the same names. The getters and setters copy references without checks, so any
 * field can be null when its key is absent. The class is Serializable, so instances can be passed
 * whole between components that accept Serializable values. Three of the fields hold URLs: the
 * theme itself, a picture and a share picture. Each is stored on its own, with nothing here
 * linking them.
 */
package com.cyralia.bl.dto.v1;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CodeWeddingThemeDTO implements Serializable{

    @SerializedName("themeId")
    private String themeId;

    @SerializedName("themeCode")
    private String themeCode;

    @SerializedName("themeUrl")
    private String themeUrl;

    @SerializedName("themePicUrl")
    private String themePicUrl;

    @SerializedName("themeType")
    private String themeType;

    @SerializedName("sharePicUrl")
    private String sharePicUrl;

    public String getThemeId() {
        return themeId;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public String getThemeCode() {
        return themeCode;
    }

    public void setThemeCode(String themeCode) {
        this.themeCode = themeCode;
    }

    public String getThemeUrl() {
        return themeUrl;
    }

    public void setThemeUrl(String themeUrl) {
        this.themeUrl = themeUrl;
    }

    public String getThemePicUrl() {
        return themePicUrl;
    }

    public void setThemePicUrl(String themePicUrl) {
        this.themePicUrl = themePicUrl;
    }

    public String getThemeType() {
        return themeType;
    }

    public void setThemeType(String themeType) {
        this.themeType = themeType;
    }

    public String getSharePicUrl() {
        return sharePicUrl;
    }

    public void setSharePicUrl(String sharePicUrl) {
        this.sharePicUrl = sharePicUrl;
    }
}
