package com.cyralia.bl.dto.v2.misc;

import java.io.Serializable;

/**
 * Download links and text for sharing a wish or invitation.
 */
public class ShareSocialDTOV2 implements Serializable {

    private String imageUrl;
    private String pdfUrl;
    private String shareText;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getShareText() {
        return shareText;
    }
}
