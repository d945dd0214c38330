/*
 * Holds the media references of one couple entry: groom, bride and couple picture URLs, a video
 * URL, an image name and a video type. All seven fields are Strings that Gson maps to JSON keys of
 * the same names, so a missing key leaves null. The accessors only copy references, with no checks
 * on format or on how fields relate. The class is Serializable, so a filled instance can be passed
 * as one value.
 */
package com.cyralia.bl.dto.v1;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WedCoupleAttachmentDTO implements Serializable{
    @SerializedName("wedCoupleAttachmentId")
    private  String wedCoupleAttachmentId;

    @SerializedName("groomPicUrl")
    private String groomPicUrl;

    @SerializedName("bridePicUrl")
    private String bridePicUrl;

    @SerializedName("couplePicUrl")
    private String couplePicUrl;

    /**
     * The video URL and video type are set independently, and nothing here keeps them consistent
     * when one changes.
     */
    @SerializedName("videoUrl")
    private String videoUrl;

    /**
     * The image name is stored apart from couplePicUrl, and no code here derives either from the
     * other.
     */
    @SerializedName("coupleImageName")
    private String coupleImageName;

    @SerializedName("videoType")
    private String videoType;

    public String getWedCoupleAttachmentId() {
        return wedCoupleAttachmentId;
    }

    public void setWedCoupleAttachmentId(String wedCoupleAttachmentId) {
        this.wedCoupleAttachmentId = wedCoupleAttachmentId;
    }

    public String getGroomPicUrl() {
        return groomPicUrl;
    }

    public void setGroomPicUrl(String groomPicUrl) {
        this.groomPicUrl = groomPicUrl;
    }

    public String getBridePicUrl() {
        return bridePicUrl;
    }

    public void setBridePicUrl(String bridePicUrl) {
        this.bridePicUrl = bridePicUrl;
    }

    public String getCouplePicUrl() {
        return couplePicUrl;
    }

    public void setCouplePicUrl(String couplePicUrl) {
        this.couplePicUrl = couplePicUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getCoupleImageName() {
        return coupleImageName;
    }

    public void setCoupleImageName(String coupleImageName) {
        this.coupleImageName = coupleImageName;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }
}
