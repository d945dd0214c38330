/*
 * Holds one invitation contact: its id, name, number, a message, the owning form and a flag. Gson
 * reads and writes it, and deleteContactCard removes contacts by their wedContactDetailsId values.
 */
package com.cyralia.bl.dto.v1;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WedContactDetailsDTO implements Serializable {

    @SerializedName("wedContactDetailsId")
    private String wedContactDetailsId;

    @SerializedName("name")
    private String name;

    @SerializedName("contactNo")
    private String contactNo;

    /**
     * The Java field is message but the JSON key is "remarks", so renaming either side changes
     * what the server sees.
     */
    @SerializedName("remarks")
    private String message;

    /**
     * Links back to the whole form object, so serializing a contact also serializes its nested
     * form.
     */
    @SerializedName("wedFormDTO")
    private WedFormDTO wedFormDTO;

    /**
     * Starts at 1. With the implicit no-arg constructor, Gson keeps 1 when the key is missing, and
     * serialization sends 1 unless a setter changes it.
     */
    @SerializedName("isFlag")
    private int isFlag =1;

    public String getWedContactDetailsId() {
        return wedContactDetailsId;
    }

    public void setWedContactDetailsId(String wedContactDetailsId) {
        this.wedContactDetailsId = wedContactDetailsId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public WedFormDTO getWedFormDTO() {
        return wedFormDTO;
    }

    public void setWedFormDTO(WedFormDTO wedFormDTO) {
        this.wedFormDTO = wedFormDTO;
    }

    public int getIsFlag() {
        return isFlag;
    }

    public void setIsFlag(int isFlag) {
        this.isFlag = isFlag;
    }
}
