package com.cyralia.bl.dto.v2.misc;

import java.io.Serializable;

/**
 * Home banner: bannerUrl is the image path under files_url, url the click-through link.
 */
public class ShubhBannerDTOV2 implements Serializable {

    private String bannerUrl;
    private String url;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getUrl() {
        return url;
    }
}
