/*
 * Links two user detail records and one event details object under a string id. Unlike the
 * schedule-share bean, it has no e-mail or type field.
 */
package com.cyralia.bl.dto.v2.event;

import com.cyralia.bl.dto.v2.ShubhUserDetailsDTOV2;

import java.io.Serializable;

public class ShubhEventShareDTOV2 implements Serializable{

  private String shubhEventShareId;

  private ShubhUserDetailsDTOV2 shubhUserDetailsDTOV2;

  /**
   * Shares its type with the first user field, so callers must keep the two apart by accessor.
   */
  private ShubhUserDetailsDTOV2 shubhUserFriendDetailsDTO;

  /**
   * Back-reference; the event's share list can contain this object, which forms a reference cycle
   * between the two.
   */
  private ShubhEventDetailsDTOV2 shubhEventDetailsDTOV2;

  public String getShubhEventShareId() {
    return shubhEventShareId;
  }

  public void setShubhEventShareId(String shubhEventShareId) {
    this.shubhEventShareId = shubhEventShareId;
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

  public ShubhEventDetailsDTOV2 getShubhEventDetailsDTOV2() {
    return shubhEventDetailsDTOV2;
  }

  public void setShubhEventDetailsDTOV2(ShubhEventDetailsDTOV2 shubhEventDetailsDTOV2) {
    this.shubhEventDetailsDTOV2 = shubhEventDetailsDTOV2;
  }

}
