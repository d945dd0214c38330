/*
 * Pairs one event sub-category with an earned amount; it is the element type of the transaction
 * history's breakdown list.
 */
package com.cyralia.bl.dto.v2.event;

import com.cyralia.bl.dto.v2.code.CodeEventSubCategoryDTOV2;

import java.io.Serializable;

public class ShubhEventTransactionSumDTOV2 implements Serializable {

  private CodeEventSubCategoryDTOV2 codeEventSubCategoryDTO;

  /**
   * Boxed Integer: it stays null until set, and adding it as an int without a null check throws
   * NullPointerException.
   */
  private Integer totalEarned;

  public CodeEventSubCategoryDTOV2 getCodeEventSubCategoryDTO() {
    return codeEventSubCategoryDTO;
  }

  public void setCodeEventSubCategoryDTO(CodeEventSubCategoryDTOV2 codeEventSubCategoryDTO) {
    this.codeEventSubCategoryDTO = codeEventSubCategoryDTO;
  }

  public Integer getTotalEarned() {
    return totalEarned;
  }

  public void setTotalEarned(Integer totalEarned) {
    this.totalEarned = totalEarned;
  }

}
