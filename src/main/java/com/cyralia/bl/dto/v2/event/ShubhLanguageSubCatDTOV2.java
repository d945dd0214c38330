/*
 * Associates a wish language with an event sub-category under a string id. It also carries a
 * selection flag and an active marker held as a string.
 */
package com.cyralia.bl.dto.v2.event;

import com.cyralia.bl.dto.v2.code.CodeEventSubCategoryDTOV2;
import com.cyralia.bl.dto.v2.code.CodeWishLanguageDTOV2;

import java.io.Serializable;

public class ShubhLanguageSubCatDTOV2 implements Serializable {

  /**
   * Primitive boolean, so it is false on a new object. Because the accessors are isSelected and
   * setSelected, bean tools name the property selected, not isSelected.
   */
  private boolean isSelected;

  private String shubhLanguageSubCatId;

  private CodeWishLanguageDTOV2 codeWishLanguageDTO;

  private CodeEventSubCategoryDTOV2 codeEventSubCategoryDTO;

  /**
   * Kept as a String rather than a boolean; the class places no limit on which values it holds.
   */
  private String active;

  public boolean isSelected() {
    return isSelected;
  }

  public void setSelected(boolean isSelected) {
    this.isSelected = isSelected;
  }

  public String getShubhLanguageSubCatId() {
    return shubhLanguageSubCatId;
  }

  public void setShubhLanguageSubCatId(String shubhLanguageSubCatId) {
    this.shubhLanguageSubCatId = shubhLanguageSubCatId;
  }

  public CodeWishLanguageDTOV2 getCodeWishLanguageDTO() {
    return codeWishLanguageDTO;
  }

  public void setCodeWishLanguageDTO(CodeWishLanguageDTOV2 codeWishLanguageDTO) {
    this.codeWishLanguageDTO = codeWishLanguageDTO;
  }

  public CodeEventSubCategoryDTOV2 getCodeEventSubCategoryDTO() {
    return codeEventSubCategoryDTO;
  }

  public void setCodeEventSubCategoryDTO(CodeEventSubCategoryDTOV2 codeEventSubCategoryDTO) {
    this.codeEventSubCategoryDTO = codeEventSubCategoryDTO;
  }

  public String getActive() {
    return active;
  }

  public void setActive(String active) {
    this.active = active;
  }
}
