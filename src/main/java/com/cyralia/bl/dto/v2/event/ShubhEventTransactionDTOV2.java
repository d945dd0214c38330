/*
 * Gson model of one points entry. Only the type, update time, points and userType can be read; the
 * event and user links can be set but not read back here.
 */
package com.cyralia.bl.dto.v2.event;

import com.cyralia.bl.dto.v2.ShubhUserDetailsDTOV2;
import com.cyralia.bl.dto.v2.code.CodeEventSubCategoryDTOV2;

import java.io.Serializable;

/**
 * Points earned by one share. userType is "WB" (web) or "MB" (app).
 */
public class ShubhEventTransactionDTOV2 implements Serializable {

    private String shubhEventTransactionId;
    private String transactionType;
    /**
     * Timestamps are primitive longs, so they read as 0 when the key is absent.
     */
    private long updatedOn;
    private long createdOn;
    /**
     * A boxed Integer, so a reply without earned gives null, and unboxing that null throws
     * NullPointerException.
     */
    private Integer earned;
    private String userType;
    private ShubhEventDetailsDTOV2 shubhEventDetailsDTO;
    private ShubhUserDetailsDTOV2 shubhUserDetailsDTO;
    private CodeEventSubCategoryDTOV2 codeEventSubCategoryDTO;

    public String getTransactionType() {
        return transactionType;
    }

    public long getUpdatedOn() {
        return updatedOn;
    }

    public Integer getEarned() {
        return earned;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setShubhEventDetailsDTO(ShubhEventDetailsDTOV2 shubhEventDetailsDTO) {
        this.shubhEventDetailsDTO = shubhEventDetailsDTO;
    }

    public void setShubhUserDetailsDTO(ShubhUserDetailsDTOV2 shubhUserDetailsDTO) {
        this.shubhUserDetailsDTO = shubhUserDetailsDTO;
    }
}
