/*
 * Holds the media links for a couple: groom, bride and couple picture URLs, a video URL with its
 * type, an image name and the event it belongs to. Every field is a plain value read and written
 * through accessors with no validation, so nulls pass through as given.
 */
package com.cyralia.bl.dto.v2.wedding;

import com.cyralia.bl.dto.v2.event.ShubhEventDetailsDTOV2;

import java.io.Serializable;

/**
 * Java serialization also writes the event reference, so ShubhEventDetailsDTOV2 must be
 * serializable too or writing throws NotSerializableException; with no serialVersionUID declared,
 * the runtime derives one from the class shape.
 */
public class ShubhWedCoupleAttachmentDTOV2 implements Serializable
{
    private String wedCoupleAttachmentId;

    private String groomPicUrl;

    private String bridePicUrl;

    private String couplePicUrl;

    private String videoUrl;

    private String coupleImageName;

    private String videoType;

    /**
     * Each wedding DTO in this package keeps its own reference to the parent event details.
     */
    private ShubhEventDetailsDTOV2 shubhEventDetailsDTO;

    public ShubhEventDetailsDTOV2 getShubhEventDetailsDTO()
    {
        return shubhEventDetailsDTO;
    }

    public void setShubhEventDetailsDTO(ShubhEventDetailsDTOV2 shubhEventDetailsDTO)
    {
        this.shubhEventDetailsDTO = shubhEventDetailsDTO;
    }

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

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public void setCoupleImageName(String coupleImageName) {
        this.coupleImageName = coupleImageName;
    }
}
