/*
 * Pairs two user-detail records with an identifier and a status string to describe one link
 * between users, as plain fields with no annotations or checks.
 */
package com.cyralia.bl.dto.v2;

public class ShubhUserFriendListDTOV2 {
    private String shubhUserFriendListId;
    /**
     * Has the same type as shubhUserFriendDetailsDTO below, so the compiler cannot catch the two
     * being swapped when the object is filled.
     */
    private ShubhUserDetailsDTOV2 shubhUserDetailsDTOV2;
    private ShubhUserDetailsDTOV2 shubhUserFriendDetailsDTO;
    private String status;


    public String getShubhUserFriendListId() {
        return shubhUserFriendListId;
    }

    public void setShubhUserFriendListId(String shubhUserFriendListId) {
        this.shubhUserFriendListId = shubhUserFriendListId;
    }

    public ShubhUserDetailsDTOV2 getShubhUserDetailsDTOV2() {
        return shubhUserDetailsDTOV2;
    }

    public void setShubhUserDetailsDTOV2(ShubhUserDetailsDTOV2 shubhUserDetailsDTOV2) {
        this.shubhUserDetailsDTOV2 = shubhUserDetailsDTOV2;
    }

    public ShubhUserDetailsDTOV2 getShubhUserFriendDetailsDTO() {
        return shubhUserFriendDetailsDTO;
    }

    public void setShubhUserFriendDetailsDTO(ShubhUserDetailsDTOV2 shubhUserFriendDetailsDTO) {
        this.shubhUserFriendDetailsDTO = shubhUserFriendDetailsDTO;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
