/*
 * Holds a total-earned figure and a per-sub-category breakdown under one transaction id. The total
 * is not computed from the list; each is set on its own, and nothing keeps them in agreement.
 */
package com.cyralia.bl.dto.v2.event;

import java.util.ArrayList;
import java.util.List;

public class ShubhEventTransactionHistoryDTOV2 {

  private String shubhEventTransactionId;
  /**
   * Boxed Integer: null until set, and unboxing it to int while null throws NullPointerException.
   */
  private Integer totalEarned;
  private List<ShubhEventTransactionSumDTOV2> shubhEventTransactionSumDTOs =
      new ArrayList<ShubhEventTransactionSumDTOV2>();

  public String getShubhEventTransactionId() {
    return shubhEventTransactionId;
  }

  public void setShubhEventTransactionId(String shubhEventTransactionId) {
    this.shubhEventTransactionId = shubhEventTransactionId;
  }

  public Integer getTotalEarned() {
    return totalEarned;
  }

  public void setTotalEarned(Integer totalEarned) {
    this.totalEarned = totalEarned;
  }

  /**
   * The accessor name differs from the field name, so bean-based tools see this property as
   * shubhEventTransactionSumDTOV2s.
   */
  public List<ShubhEventTransactionSumDTOV2> getShubhEventTransactionSumDTOV2s() {
    return shubhEventTransactionSumDTOs;
  }

  public void setShubhEventTransactionSumDTOV2s(
      List<ShubhEventTransactionSumDTOV2> shubhEventTransactionSumDTOs) {
    this.shubhEventTransactionSumDTOs = shubhEventTransactionSumDTOs;
  }

}
