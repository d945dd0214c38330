/*
 * Pairs a message with a user-detail record, both plain fields that are set and read without
 * checks; the user record stays null until it is set.
 */
package com.cyralia.bl.dto.v2.code;

import com.cyralia.bl.dto.v2.ShubhUserDetailsDTOV2;

public class MigrationDTOV2 {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    private ShubhUserDetailsDTOV2 shubhUserDetailsDTO;

    public ShubhUserDetailsDTOV2 getShubhUserDetailsDTO() {
        return shubhUserDetailsDTO;
    }

    public void setShubhUserDetailsDTO(ShubhUserDetailsDTOV2 shubhUserDetailsDTO) {
        this.shubhUserDetailsDTO = shubhUserDetailsDTO;
    }
}
