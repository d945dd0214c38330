/*
 * Has no accessors, so these fields are filled and read only by Gson or Java serialisation.
 */
package com.cyralia.bl.dto.v2.wedding;

import com.cyralia.bl.dto.v2.event.ShubhEventDetailsDTOV2;

import java.io.Serializable;

/**
 * A guest reply to a wedding invitation.
 */
public class ShubhWedRSVPDetailsDTOV2 implements Serializable {

    private String wedRSVPDetailsId;
    private String name;
    private String noOfMembersAttented;
    private ShubhEventDetailsDTOV2 shubhEventDetailsDTO;
}
