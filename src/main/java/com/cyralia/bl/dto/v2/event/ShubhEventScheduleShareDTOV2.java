/*
 * Groups one schedule share: two user detail records, an e-mail address, a type string and the
 * event details it refers to, all stored as plain references with no validation.
 */
package com.cyralia.bl.dto.v2.event;

import com.cyralia.bl.dto.v2.ShubhUserDetailsDTOV2;

import java.io.Serializable;

public class ShubhEventScheduleShareDTOV2 implements Serializable{

  private String shubhEventScheduleShareId;

  private ShubhUserDetailsDTOV2 shubhUserDetailsDTOV2;

  /**
   * Same type as the field above, so the two user records can only be told apart by accessor, not
   * by type.
   */
  private ShubhUserDetailsDTOV2 shubhUserFriendDetailsDTO;

  /**
   * Back-reference to the event; that event's schedule-share list can hold this same object, so
   * the two may reference each other.
   */
  private ShubhEventDetailsDTOV2 shubhEventDetailsDTOV2;
  
  /**
   * Stored beside the second user record. Nothing here requires either one to be set, or both.
   */
  private String emailId;
  
  private String type;

  public String getShubhEventScheduleShareId() {
    return shubhEventScheduleShareId;
  }

  public void setShubhEventScheduleShareId(String shubhEventScheduleShareId) {
    this.shubhEventScheduleShareId = shubhEventScheduleShareId;
  }
  
  public String getType() {
    return type;
  }
  
  /**
   * Stores the string exactly as passed; no allowed set of values is enforced.
   */
  public void setType(String type) {
		this.type = type;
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

  public String getEmailId() {
    return emailId;
  }

  public void setEmailId(String emailId) {
    this.emailId = emailId;
  }

  public ShubhEventDetailsDTOV2 getShubhEventDetailsDTOV2() {
    return shubhEventDetailsDTOV2;
  }

  public void setShubhEventDetailsDTOV2(ShubhEventDetailsDTOV2 shubhEventDetailsDTOV2) {
    this.shubhEventDetailsDTOV2 = shubhEventDetailsDTOV2;
  }

}
