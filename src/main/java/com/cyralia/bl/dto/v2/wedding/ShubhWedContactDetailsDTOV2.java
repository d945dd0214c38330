/*
 * Gson model of a wedding contact. Name, number and remarks are editable, while the id and the
 * event link are filled only by parsing.
 */
package com.cyralia.bl.dto.v2.wedding;

import com.cyralia.bl.dto.v2.event.ShubhEventDetailsDTOV2;

import java.io.Serializable;

/**
 * A wedding contact person.
 */
public class ShubhWedContactDetailsDTOV2 implements Serializable {

    private String wedContactDetailsId;
    private String name;
    /**
     * Kept as text, so leading zeros and a plus sign survive parsing.
     */
    private String contactNo;
    private String remarks;
    private ShubhEventDetailsDTOV2 shubhEventDetailsDTO;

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

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
