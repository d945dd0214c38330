/*
 * Holds one message text tied to an event sub-category and a wish language, with a string id and a
 * selection flag.
 */
package com.cyralia.bl.dto.v2.event;

import com.cyralia.bl.dto.v2.code.CodeEventSubCategoryDTOV2;
import com.cyralia.bl.dto.v2.code.CodeWishLanguageDTOV2;

import java.io.Serializable;

public class ShubhMessageDTOV2 implements Serializable{

  /**
   * Defaults to false. With accessors isSelected and setSelected, bean tools expose the property
   * as selected.
   */
  private boolean isSelected;
  
  private String shubhMessageId;
  
  /**
   * Set separately from the language below, so a message may carry a sub-category and a language
   * in any combination.
   */
  private CodeEventSubCategoryDTOV2 codeEventSubCategoryDTO;
  
  private CodeWishLanguageDTOV2 codeWishLanguageDTO;
  
  /**
   * No length or null check is applied; the text is stored exactly as passed.
   */
  private String message;

  public boolean isSelected() {
    return isSelected;
  }

  public void setSelected(boolean isSelected) {
    this.isSelected = isSelected;
  }

  public String getShubhMessageId() {
    return shubhMessageId;
  }

  public void setShubhMessageId(String shubhMessageId) {
    this.shubhMessageId = shubhMessageId;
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

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

}
