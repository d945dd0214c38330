/*
 * Gson model of one partner in a v2 wedding invitation; no field carries @SerializedName, so the
 * field names are the JSON keys. Every text field has a getter and setter except the id. The id
 * and the event link are filled only by parsing and are written back out whenever the object is
 * serialised.
 */
package com.cyralia.bl.dto.v2.wedding;

import com.cyralia.bl.dto.v2.event.ShubhEventDetailsDTOV2;

import java.io.Serializable;

/**
 * Bride ("BR") or groom ("GM") details of a wedding invitation.
 */
public class ShubhWedCoupleDetailsDTOV2 implements Serializable {

    /**
     * Has no accessor: a parsed id is carried through unchanged, and it stays null on an object
     * built in code.
     */
    private String wedCoupleDetailsId;
    private String coupleType;
    private String name;
    private String shortName;
    private String about;
    private String address;
    private String fatherName;
    private String motherName;
    private String grandFatherName;
    private String grandMotherName;
    /**
     * The same nested event type the contact and RSVP classes hold, reachable only through
     * parsing.
     */
    private ShubhEventDetailsDTOV2 shubhEventDetailsDTO;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public String getMotherName() {
        return motherName;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public String getGrandFatherName() {
        return grandFatherName;
    }

    public void setGrandFatherName(String grandFatherName) {
        this.grandFatherName = grandFatherName;
    }

    public String getGrandMotherName() {
        return grandMotherName;
    }

    public void setGrandMotherName(String grandMotherName) {
        this.grandMotherName = grandMotherName;
    }

    /**
     * The setter accepts any string; nothing here checks for "BR" or "GM".
     */
    public String getCoupleType() {
        return coupleType;
    }

    public void setCoupleType(String coupleType) {
        this.coupleType = coupleType;
    }
}
