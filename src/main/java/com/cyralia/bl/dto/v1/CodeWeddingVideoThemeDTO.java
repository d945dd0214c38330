/*
 * Holds one video theme from the video/all reply of getVideo. Its four String fields map through
 * Gson to JSON keys of the same names, including the ordering in videoPicThemeUrl. The accessors
 * only read and write fields, with no validation, so absent keys leave null. It is Serializable,
 * like the other v1 DTOs.
 */
package com.cyralia.bl.dto.v1;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CodeWeddingVideoThemeDTO implements Serializable{
    @SerializedName("videoThemeId")
    private String videoThemeId;

    @SerializedName("videoThemeCode")
    private String videoThemeCode;

    @SerializedName("videoThemeUrl")
    private String videoThemeUrl;

    @SerializedName("videoPicThemeUrl")
    private String videoPicThemeUrl;

    public String getVideoThemeId() {
        return videoThemeId;
    }

    public void setVideoThemeId(String videoThemeId) {
        this.videoThemeId = videoThemeId;
    }

    public String getVideoThemeCode() {
        return videoThemeCode;
    }

    public void setVideoThemeCode(String videoThemeCode) {
        this.videoThemeCode = videoThemeCode;
    }

    public String getVideoThemeUrl() {
        return videoThemeUrl;
    }

    public void setVideoThemeUrl(String videoThemeUrl) {
        this.videoThemeUrl = videoThemeUrl;
    }

    public String getVideoPicThemeUrl() {
        return videoPicThemeUrl;
    }

    public void setVideoPicThemeUrl(String videoPicThemeUrl) {
        this.videoPicThemeUrl = videoPicThemeUrl;
    }
}
