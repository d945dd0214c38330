/*
 * v1 Gson model of one partner of a wedding form, mapping each field to an identical JSON key.
 * Only coupleType and name can be read; the id, family and address fields are kept for parsing and
 * Java serialisation.
 */
package com.cyralia.bl.dto.v1;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Bride ("BR") or groom ("GM") details of a wedding form.
 */
public class WedCoupleDetailsDTO implements Serializable {

    @SerializedName("wedCoupleDetailsId")
    private String wedCoupleDetailsId;

    @SerializedName("coupleType")
    private String coupleType;

    @SerializedName("name")
    private String name;

    @SerializedName("shortName")
    private String shortName;

    @SerializedName("about")
    private String about;

    @SerializedName("address")
    private String address;

    @SerializedName("fatherName")
    private String fatherName;

    @SerializedName("motherName")
    private String motherName;

    @SerializedName("grandFatherName")
    private String grandFatherName;

    @SerializedName("grandMotherName")
    private String grandMotherName;

    /**
     * The parent form is parsed along with the partner, but no getter exposes it here.
     */
    @SerializedName("wedFormDTO")
    private WedFormDTO wedFormDTO;

    public String getCoupleType() {
        return coupleType;
    }

    public String getName() {
        return name;
    }
}
