/*
 * Represents one wish: it ties a language and sub-category pairing and a chosen message to an
 * event details object, and records a sender name.
 */
package com.cyralia.bl.dto.v2.event;

import java.io.Serializable;

public class ShubhWishDetailsDTOV2 implements Serializable{
  
  private String shubhWishDetailsId;

  /**
   * This pairing and the message below each carry their own language and sub-category, and nothing
   * here checks that the two agree.
   */
  private ShubhLanguageSubCatDTOV2 shubhLanguageSubCatDTO;
  
  /**
   * Back-reference; the event's shubhWishDetailsDTO list can hold this same object, so the two can
   * point at each other.
   */
  private ShubhEventDetailsDTOV2 shubhEventDetailsDTO;
  
  private ShubhMessageDTOV2 shubhMessageDTO;
  
  /**
   * Plain string, stored as given; it can be null or empty.
   */
  private String senderName;

  public String getShubhWishDetailsId() {
    return shubhWishDetailsId;
  }

  public void setShubhWishDetailsId(String shubhWishDetailsId) {
    this.shubhWishDetailsId = shubhWishDetailsId;
  }

  public ShubhLanguageSubCatDTOV2 getShubhLanguageSubCatDTO() {
    return shubhLanguageSubCatDTO;
  }

  public void setShubhLanguageSubCatDTO(ShubhLanguageSubCatDTOV2 shubhLanguageSubCatDTO) {
    this.shubhLanguageSubCatDTO = shubhLanguageSubCatDTO;
  }

  public ShubhMessageDTOV2 getShubhMessageDTO() {
    return shubhMessageDTO;
  }

  public void setShubhMessageDTO(ShubhMessageDTOV2 shubhMessageDTO) {
    this.shubhMessageDTO = shubhMessageDTO;
  }

  public String getSenderName() {
    return senderName;
  }

  public void setSenderName(String senderName) {
    this.senderName = senderName;
  }

  public ShubhEventDetailsDTOV2 getShubhEventDetailsDTO() {
    return shubhEventDetailsDTO;
  }

  public void setShubhEventDetailsDTO(ShubhEventDetailsDTOV2 shubhEventDetailsDTO) {
    this.shubhEventDetailsDTO = shubhEventDetailsDTO;
  }

}
