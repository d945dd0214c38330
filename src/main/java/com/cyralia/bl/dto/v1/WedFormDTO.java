/*
 * Maps one form record to and from JSON through Gson: annotated fields use the key in their
 * @SerializedName, and the five unannotated list fields use their field names as keys. Scalars
 * hold form, theme and time values, and nested objects and lists hold linked user, theme, contact,
 * event, couple, attachment and story records. Accessors read or replace fields directly with no
 * checks. Java serialization of the object needs every nested type to be serializable too.
 */
package com.cyralia.bl.dto.v1;

import com.google.gson.annotations.SerializedName;
import com.cyralia.bl.api.BaseApiResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Gson also reads and writes fields inherited from BaseApiResponse, and it rejects a class where
 * two fields end up with the same JSON key.
 */
public class WedFormDTO extends BaseApiResponse implements Serializable {

    @SerializedName("formId")
    private String formId;

    @SerializedName("formType")
    private String formType;

    /**
     * Held as a String, so the count travels as text and callers must parse it before doing
     * arithmetic; the key keeps this exact spelling so that it matches payloads.
     */
    @SerializedName("noOfMembersAttented")
    private String noOfMembersAttented;

    @SerializedName("themeType")
    private String themeType;

    @SerializedName("themeUrl")
    private String themeUrl;

    /**
     * A primitive long, so when the key is missing the value stays 0 rather than null; createdOn
     * and updatedOn work the same way.
     */
    @SerializedName("weddingDate")
    private long weddingDate;

    @SerializedName("uniqueId")
    private String uniqueId;

    /**
     * Typed as LoginDTO although the key is codeUserDetailsDTO; Gson fills LoginDTO's fields from
     * the nested object found under that key.
     */
    @SerializedName("codeUserDetailsDTO")
    private LoginDTO codeUserDetailsDTO;

    @SerializedName("codeWeddingThemeDTO")
    private CodeWeddingThemeDTO codeWeddingThemeDTO;

    @SerializedName("coupleType")
    private String coupleType;

    @SerializedName("createdOn")
    private long createdOn;

    @SerializedName("updatedOn")
    private long updatedOn;

    @SerializedName("themeId")
    private String themeId;

    public List<WedContactDetailsDTO> getWedContactDetailsDTOs() {
        return wedContactDetailsDTOs;
    }

    public void setWedContactDetailsDTOs(List<WedContactDetailsDTO> wedContactDetailsDTOs) {
        // Stores the given list itself, and the getter returns that same list, so outside changes
        // show up here; passing null replaces the empty default with null.
        this.wedContactDetailsDTOs = wedContactDetailsDTOs;
    }

    private List<WedContactDetailsDTO> wedContactDetailsDTOs = new ArrayList<>();

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getFormType() {
        return formType;
    }

    public void setFormType(String formType) {
        this.formType = formType;
    }

    public String getNoOfMembersAttented() {
        return noOfMembersAttented;
    }

    public void setNoOfMembersAttented(String noOfMembersAttented) {
        this.noOfMembersAttented = noOfMembersAttented;
    }

    public String getThemeType() {
        return themeType;
    }

    public void setThemeType(String themeType) {
        this.themeType = themeType;
    }

    public String getThemeUrl() {
        return themeUrl;
    }

    public void setThemeUrl(String themeUrl) {
        this.themeUrl = themeUrl;
    }

    public long getWeddingDate() {
        return weddingDate;
    }

    public void setWeddingDate(long weddingDate) {
        this.weddingDate = weddingDate;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public LoginDTO getCodeUserDetailsDTO() {
        return codeUserDetailsDTO;
    }

    public void setCodeUserDetailsDTO(LoginDTO codeUserDetailsDTO) {
        this.codeUserDetailsDTO = codeUserDetailsDTO;
    }

    /**
     * Declared as ArrayList rather than List, so its setter, like the one for
     * wedCoupleDetailsDTOs, accepts only ArrayList instances.
     */
    private ArrayList<WedEventDTO> wedEventDTOs = new ArrayList<>();

    public ArrayList<WedEventDTO> getWedEventDTOs() {
        return wedEventDTOs;
    }

    public void setWedEventDTOs(ArrayList<WedEventDTO> wedEventDTOs) {
        this.wedEventDTOs = wedEventDTOs;
    }

    private ArrayList<WedCoupleDetailsDTO> wedCoupleDetailsDTOs = new ArrayList<>();

    public ArrayList<WedCoupleDetailsDTO> getWedCoupleDetailsDTOs() {
        return wedCoupleDetailsDTOs;
    }

    public void setWedCoupleDetailsDTOs(ArrayList<WedCoupleDetailsDTO> wedCoupleDetailsDTOs) {
        this.wedCoupleDetailsDTOs = wedCoupleDetailsDTOs;
    }

    public CodeWeddingThemeDTO getCodeWeddingThemeDTO() {
        return codeWeddingThemeDTO;
    }

    public void setCodeWeddingThemeDTO(CodeWeddingThemeDTO codeWeddingThemeDTO) {
        this.codeWeddingThemeDTO = codeWeddingThemeDTO;
    }

    private List<WedCoupleAttachmentDTO> wedCoupleAttachmentDTOs = new ArrayList<>();

    public List<WedCoupleAttachmentDTO> getWedCoupleAttachmentDTOs() {
        return wedCoupleAttachmentDTOs;
    }

    public void setWedCoupleAttachmentDTOs(List<WedCoupleAttachmentDTO> wedCoupleAttachmentDTOs) {
        this.wedCoupleAttachmentDTOs = wedCoupleAttachmentDTOs;
    }

    /**
     * Starts empty; if a story listed here sets its wedFormDTO back to this same form, Gson
     * recurses without end when writing JSON.
     */
    private List<WedStoryDTO> wedStoryDTOs = new ArrayList<>();

    public List<WedStoryDTO> getWedStoryDTOs() {
        return wedStoryDTOs;
    }

    public void setWedStoryDTOs(List<WedStoryDTO> wedStoryDTOs) {
        this.wedStoryDTOs = wedStoryDTOs;
    }

    public String getCoupleType() {
        return coupleType;
    }

    public void setCoupleType(String coupleType) {
        this.coupleType = coupleType;
    }

    public String getThemeId() {
        return themeId;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public long getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(long createdOn) {
        this.createdOn = createdOn;
    }

    public long getUpdatedOn() {
        return updatedOn;
    }

    public void setUpdatedOn(long updatedOn) {
        this.updatedOn = updatedOn;
    }
}
