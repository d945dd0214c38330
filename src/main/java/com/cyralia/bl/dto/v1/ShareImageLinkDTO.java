/*
 * Gson model of the share-image reply. Each @SerializedName equals its field name, so a field can
 * be renamed only if its annotation keeps the key. There are only getters, so every value comes
 * from parsing.
 */
package com.cyralia.bl.dto.v1;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Share-image reply: shareLink is the image path under files_data_url, imageName + "/?" + uniqueId
 * the public page under files_url.
 */
public class ShareImageLinkDTO implements Serializable {

    @SerializedName("shareLink")
    private String shareLink;

    /**
     * groomName and brideName arrive as plain text; nothing here joins or formats them.
     */
    @SerializedName("groomName")
    private String groomName;

    @SerializedName("brideName")
    private String brideName;

    @SerializedName("imageName")
    private String imageName;

    @SerializedName("uniqueId")
    private String uniqueId;

    @SerializedName("wedFormId")
    private String wedFormId;

    public String getShareLink() {
        return shareLink;
    }

    public String getGroomName() {
        return groomName;
    }

    public String getBrideName() {
        return brideName;
    }

    public String getImageName() {
        return imageName;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getWedFormId() {
        return wedFormId;
    }
}
