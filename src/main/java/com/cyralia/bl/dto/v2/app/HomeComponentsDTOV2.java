/*
 * Bundles three lists (banners, event categories and hot picks) into one object so they can be
 * passed around together.
 */
package com.cyralia.bl.dto.v2.app;

import com.cyralia.bl.dto.v2.ShubhHotPicksDTOV2;
import com.cyralia.bl.dto.v2.code.CodeEventCategoryDTOV2;
import com.cyralia.bl.dto.v2.misc.ShubhBannerDTOV2;

import java.util.ArrayList;

public class HomeComponentsDTOV2 {
    /**
     * None of the three lists is initialized, so each getter returns null until its setter runs,
     * and callers must check before iterating.
     */
    private ArrayList<ShubhBannerDTOV2> mBannersList;

    /**
     * The lower-case m after get comes from the field prefix, so bean-style tools see the property
     * as mBannersList.
     */
    public ArrayList<ShubhBannerDTOV2> getmBannersList() {
        return mBannersList;
    }

    public void setmBannersList(ArrayList<ShubhBannerDTOV2> mBannersList) {
        this.mBannersList = mBannersList;
    }

    private ArrayList<CodeEventCategoryDTOV2> categoriesList;

    public ArrayList<CodeEventCategoryDTOV2> getCategoriesList() {
        return categoriesList;
    }

    public void setCategoriesList(ArrayList<CodeEventCategoryDTOV2> categoriesList) {
        this.categoriesList = categoriesList;
    }

    private ArrayList<ShubhHotPicksDTOV2> hotPicksList;

    public ArrayList<ShubhHotPicksDTOV2> getHotPicksList() {
        return hotPicksList;
    }

    public void setHotPicksList(ArrayList<ShubhHotPicksDTOV2> hotPicksList) {
        this.hotPicksList = hotPicksList;
    }
}
