/*
 * Groups one language's id and name with its messages and sub-categories, both held as ArrayLists
 * that start empty.
 */
package com.cyralia.bl.dto.v2.code;

import com.cyralia.bl.dto.v2.event.ShubhLanguageSubCatDTOV2;
import com.cyralia.bl.dto.v2.event.ShubhMessageDTOV2;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable, so Java serialization also needs the ShubhMessageDTOV2 and
 * ShubhLanguageSubCatDTOV2 elements to be serializable.
 */
public class CodeWishLanguageDTOV2 implements Serializable {
    private String wishLanguageId;

    public String getWishLanguageId() {
        return wishLanguageId;
    }

    public void setWishLanguageId(String wishLanguageId) {
        this.wishLanguageId = wishLanguageId;
    }

    private String languageName;

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    /**
     * Returned and stored by reference; the setter keeps the given ArrayList as is, so passing
     * null replaces the empty default and later getters return null.
     */
    private ArrayList<ShubhMessageDTOV2> shubhMessageDTOV2s = new ArrayList<>();

    public ArrayList<ShubhMessageDTOV2> getShubhMessageDTOV2s() {
        return shubhMessageDTOV2s;
    }

    public void setShubhMessageDTOV2s(ArrayList<ShubhMessageDTOV2> shubhMessageDTOV2s) {
        this.shubhMessageDTOV2s = shubhMessageDTOV2s;
    }

    private ArrayList<ShubhLanguageSubCatDTOV2> shubhLanguageSubCatDTOV2s = new ArrayList<>();

    public ArrayList<ShubhLanguageSubCatDTOV2> getShubhLanguageSubCatDTOV2s() {
        return shubhLanguageSubCatDTOV2s;
    }

    public void setShubhLanguageSubCatDTOV2s(ArrayList<ShubhLanguageSubCatDTOV2> shubhLanguageSubCatDTOV2s) {
        this.shubhLanguageSubCatDTOV2s = shubhLanguageSubCatDTOV2s;
    }
}
