/*
 * Holds a video theme as four strings (an id, a code, a video URL and a picture URL), with no
 * validation and, unlike CodeEventThemeDTOV2, no Serializable.
 */
package com.cyralia.bl.dto.v2.code;

public class CodeEventVideoThemeDTOV2 {
    private String videoThemeId;

    public String getVideoThemeId() {
        return videoThemeId;
    }

    public void setVideoThemeId(String videoThemeId) {
        this.videoThemeId = videoThemeId;
    }

    private String videoThemeCode;

    public String getVideoThemeCode() {
        return videoThemeCode;
    }

    public void setVideoThemeCode(String videoThemeCode) {
        this.videoThemeCode = videoThemeCode;
    }

    private String videoThemeUrl;

    public String getVideoThemeUrl() {
        return videoThemeUrl;
    }

    public void setVideoThemeUrl(String videoThemeUrl) {
        this.videoThemeUrl = videoThemeUrl;
    }

    /**
     * The word order differs from videoThemeUrl, so mappers that bind by name must use
     * videoPicThemeUrl exactly.
     */
    private String videoPicThemeUrl;

    public String getVideoPicThemeUrl() {
        return videoPicThemeUrl;
    }

    public void setVideoPicThemeUrl(String videoPicThemeUrl) {
        this.videoPicThemeUrl = videoPicThemeUrl;
    }
}
