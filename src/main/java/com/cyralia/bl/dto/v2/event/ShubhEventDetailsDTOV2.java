/*
 * Carries one event's details between layers as a serializable bean. It holds plain text ids and a
 * description, single linked records for sub-category, user, theme and a wedding event, and lists
 * of related categories, shares, wishes, RSVPs, wedding events, couples, contacts, attachments and
 * stories. Every list field starts as an empty ArrayList, so on a new object the list getters
 * return a usable list until a setter stores null. Getters hand back the held list itself rather
 * than a copy, so callers fill a list by adding to what the getter returns. Schedule-share, share
 * and wish elements each hold their own event details reference, which lets the object graph loop
 * back to this object.
 */
package com.cyralia.bl.dto.v2.event;

import com.cyralia.bl.dto.v2.ShubhUserDetailsDTOV2;
import com.cyralia.bl.dto.v2.code.CodeEventCategoryDTOV2;
import com.cyralia.bl.dto.v2.code.CodeEventSubCategoryDTOV2;
import com.cyralia.bl.dto.v2.code.CodeEventThemeDTOV2;
import com.cyralia.bl.dto.v2.wedding.ShubhWedContactDetailsDTOV2;
import com.cyralia.bl.dto.v2.wedding.ShubhWedCoupleAttachmentDTOV2;
import com.cyralia.bl.dto.v2.wedding.ShubhWedCoupleDetailsDTOV2;
import com.cyralia.bl.dto.v2.wedding.ShubhWedEventDTOV2;
import com.cyralia.bl.dto.v2.wedding.ShubhWedRSVPDetailsDTOV2;
import com.cyralia.bl.dto.v2.wedding.ShubhWedStoryDTOV2;

import java.io.Serializable;
import java.util.ArrayList;

public class ShubhEventDetailsDTOV2 implements Serializable {

  private String shubhEventDetailsId;
  private String uniqueId;
  private String aboutEvent;
  private CodeEventSubCategoryDTOV2 codeEventSubCategoryDTO;
  private ShubhUserDetailsDTOV2 shubhUserDetailsDTO;
  /**
   * Kept apart from the shubhWedEventDTOs list below; setting either one leaves the other
   * unchanged.
   */
  private ShubhWedEventDTOV2 shubhWedEventDTO;
  private CodeEventThemeDTOV2 codeEventThemeDTO;
  /**
   * Free-form string; nothing in this class checks or restricts its value.
   */
  private String type;

  /**
   * Initialized here rather than left null, so code can call add on a freshly built object without
   * calling the setter first.
   */
  private ArrayList<CodeEventCategoryDTOV2> codeEventCategoriesDTO =
      new ArrayList<CodeEventCategoryDTOV2>();
  /**
   * Each element keeps its own event details reference. When that reference points back at this
   * instance, the graph forms a cycle. Java serialization handles the cycle by writing each object
   * once, but a recursive walk with no visited set would follow it without end.
   */
  private ArrayList<ShubhEventScheduleShareDTOV2> shubhEventScheduleSharesDTO =
      new ArrayList<ShubhEventScheduleShareDTOV2>();
  private ArrayList<ShubhEventShareDTOV2> shubhEventSharesDTO =
      new ArrayList<ShubhEventShareDTOV2>();
  private ArrayList<ShubhWishDetailsDTOV2> shubhWishDetailsDTO =
      new ArrayList<ShubhWishDetailsDTOV2>();
  private ArrayList<ShubhWedRSVPDetailsDTOV2> shubhWedRSVPDetailsDTOs =
      new ArrayList<ShubhWedRSVPDetailsDTOV2>();
  private ArrayList<ShubhWedEventDTOV2> shubhWedEventDTOs = new ArrayList<ShubhWedEventDTOV2>();
  private ArrayList<ShubhWedCoupleDetailsDTOV2> shubhWedCoupleDetailsDTOs =
      new ArrayList<ShubhWedCoupleDetailsDTOV2>();
  private ArrayList<ShubhWedContactDetailsDTOV2> shubhWedContactDetailsDTOs =
      new ArrayList<ShubhWedContactDetailsDTOV2>();
  private ArrayList<ShubhWedCoupleAttachmentDTOV2> shubhWedCoupleAttachmentDTOs =
      new ArrayList<ShubhWedCoupleAttachmentDTOV2>();
  private ArrayList<ShubhWedStoryDTOV2> shubhWedStoryDTOs =
      new ArrayList<ShubhWedStoryDTOV2>();

  
  public ShubhWedEventDTOV2 getShubhWedEventDTO() {
    return shubhWedEventDTO;
  }

  /**
   * Stores the reference as given, including null, without taking a copy, so later changes made
   * through the passed object show up here.
   */
  public void setShubhWedEventDTO(ShubhWedEventDTOV2 shubhWedEventDTO) {
    this.shubhWedEventDTO = shubhWedEventDTO;
  }

  public String getShubhEventDetailsId() {
    return shubhEventDetailsId;
  }


  public void setShubhEventDetailsId(String shubhEventDetailsId) {
    this.shubhEventDetailsId = shubhEventDetailsId;
  }


  public String getUniqueId() {
    return uniqueId;
  }


  public void setUniqueId(String uniqueId) {
    this.uniqueId = uniqueId;
  }


  public String getAboutEvent() {
    return aboutEvent;
  }


  public void setAboutEvent(String aboutEvent) {
    this.aboutEvent = aboutEvent;
  }


  public CodeEventSubCategoryDTOV2 getCodeEventSubCategoryDTO() {
    return codeEventSubCategoryDTO;
  }


  public void setCodeEventSubCategoryDTO(CodeEventSubCategoryDTOV2 codeEventSubCategoryDTO) {
    this.codeEventSubCategoryDTO = codeEventSubCategoryDTO;
  }


  public ShubhUserDetailsDTOV2 getShubhUserDetailsDTO() {
    return shubhUserDetailsDTO;
  }


  public void setShubhUserDetailsDTO(ShubhUserDetailsDTOV2 shubhUserDetailsDTO) {
    this.shubhUserDetailsDTO = shubhUserDetailsDTO;
  }


  public CodeEventThemeDTOV2 getCodeEventThemeDTO() {
    return codeEventThemeDTO;
  }


  public void setCodeEventThemeDTO(CodeEventThemeDTOV2 codeEventThemeDTO) {
    this.codeEventThemeDTO = codeEventThemeDTO;
  }


  /**
   * Returns the live list: adding or removing through it changes this object's state directly.
   */
  public ArrayList<CodeEventCategoryDTOV2> getCodeEventCategoriesDTO() {
    return codeEventCategoriesDTO;
  }


  /**
   * Replaces the whole list with the caller's instance. Passing null drops the empty-list default,
   * and after that getCodeEventCategoriesDTO returns null.
   */
  public void setCodeEventCategoriesDTO(ArrayList<CodeEventCategoryDTOV2> codeEventCategoriesDTO) {
    this.codeEventCategoriesDTO = codeEventCategoriesDTO;
  }


  public ArrayList<ShubhEventScheduleShareDTOV2> getShubhEventScheduleSharesDTO() {
    return shubhEventScheduleSharesDTO;
  }


  public void setShubhEventScheduleSharesDTO(
      ArrayList<ShubhEventScheduleShareDTOV2> shubhEventScheduleSharesDTO) {
    this.shubhEventScheduleSharesDTO = shubhEventScheduleSharesDTO;
  }


  public ArrayList<ShubhEventShareDTOV2> getShubhEventSharesDTO() {
    return shubhEventSharesDTO;
  }


  public void setShubhEventSharesDTO(ArrayList<ShubhEventShareDTOV2> shubhEventSharesDTO) {
    this.shubhEventSharesDTO = shubhEventSharesDTO;
  }


  /**
   * Despite the singular name, the value is a list of wishes, and each wish may point back to an
   * event details object through its own field.
   */
  public ArrayList<ShubhWishDetailsDTOV2> getShubhWishDetailsDTO() {
    return shubhWishDetailsDTO;
  }


  public void setShubhWishDetailsDTO(ArrayList<ShubhWishDetailsDTOV2> shubhWishDetailsDTO) {
    this.shubhWishDetailsDTO = shubhWishDetailsDTO;
  }


  public ArrayList<ShubhWedRSVPDetailsDTOV2> getShubhWedRSVPDetailsDTOs() {
    return shubhWedRSVPDetailsDTOs;
  }


  public void setShubhWedRSVPDetailsDTOs(
      ArrayList<ShubhWedRSVPDetailsDTOV2> shubhWedRSVPDetailsDTOs) {
    this.shubhWedRSVPDetailsDTOs = shubhWedRSVPDetailsDTOs;
  }


  /**
   * Independent of getShubhWedEventDTO; code that fills one of the two does not fill the other.
   */
  public ArrayList<ShubhWedEventDTOV2> getShubhWedEventDTOs() {
    return shubhWedEventDTOs;
  }


  public void setShubhWedEventDTOs(ArrayList<ShubhWedEventDTOV2> shubhWedEventDTOs) {
    this.shubhWedEventDTOs = shubhWedEventDTOs;
  }


  public ArrayList<ShubhWedCoupleDetailsDTOV2> getShubhWedCoupleDetailsDTOs() {
    return shubhWedCoupleDetailsDTOs;
  }


  public void setShubhWedCoupleDetailsDTOs(
      ArrayList<ShubhWedCoupleDetailsDTOV2> shubhWedCoupleDetailsDTOs) {
    this.shubhWedCoupleDetailsDTOs = shubhWedCoupleDetailsDTOs;
  }


  public ArrayList<ShubhWedContactDetailsDTOV2> getShubhWedContactDetailsDTOs() {
    return shubhWedContactDetailsDTOs;
  }


  public void setShubhWedContactDetailsDTOs(
      ArrayList<ShubhWedContactDetailsDTOV2> shubhWedContactDetailsDTOs) {
    this.shubhWedContactDetailsDTOs = shubhWedContactDetailsDTOs;
  }


  public ArrayList<ShubhWedCoupleAttachmentDTOV2> getShubhWedCoupleAttachmentDTOs() {
    return shubhWedCoupleAttachmentDTOs;
  }


  public void setShubhWedCoupleAttachmentDTOs(
      ArrayList<ShubhWedCoupleAttachmentDTOV2> shubhWedCoupleAttachmentDTOs) {
    this.shubhWedCoupleAttachmentDTOs = shubhWedCoupleAttachmentDTOs;
  }


  public ArrayList<ShubhWedStoryDTOV2> getShubhWedStoryDTOs() {
    return shubhWedStoryDTOs;
  }


  public void setShubhWedStoryDTOs(ArrayList<ShubhWedStoryDTOV2> shubhWedStoryDTOs) {
    this.shubhWedStoryDTOs = shubhWedStoryDTOs;
  }


  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

}
