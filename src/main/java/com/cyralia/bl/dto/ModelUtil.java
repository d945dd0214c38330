/*
 * Counts how many parts of an event or invitation have been filled in, for a progress display
 * built from one event-details DTO.
 */
package com.cyralia.bl.dto;

import com.cyralia.bl.dto.v2.event.ShubhEventDetailsDTOV2;

/**
 * Class containing utility methods
 */
public class ModelUtil {

    /**
     * Adds one point for each filled part, and adds the list size for couple details. For example,
     * a theme, an "Invitation" category with 2 events, a first wish that has a sender name and a
     * message but no language, no single event, and 2 couple entries give 1+1+1+0+1+0+2 = 6.
     */
    public static int getCompletedWishInvitationSteps(ShubhEventDetailsDTOV2 shubhEventDetailsDTOV2, String categoryName) {
        int stepCount = 0;
        // A null DTO returns 0 without reading categoryName. Otherwise categoryName must not be
        // null, because equalsIgnoreCase is called on it.
        if(shubhEventDetailsDTOV2!=null)
        {
            if(shubhEventDetailsDTOV2.getCodeEventThemeDTO()!=null)
                stepCount++;

            // The event-list step counts only for the "Invitation" category, matched without
            // regard to case.
            if(categoryName.equalsIgnoreCase("Invitation"))
            {
                if(shubhEventDetailsDTOV2.getShubhWedEventDTOs()!=null && shubhEventDetailsDTOV2.getShubhWedEventDTOs().size()>0)
                {
                    stepCount++;
                }
            }

            if(shubhEventDetailsDTOV2.getShubhWishDetailsDTO()!=null && shubhEventDetailsDTOV2.getShubhWishDetailsDTO().size()>0)
            {
                // Only the first wish entry counts.
                if(shubhEventDetailsDTOV2.getShubhWishDetailsDTO().get(0).getSenderName()!=null && shubhEventDetailsDTOV2.getShubhWishDetailsDTO().get(0).getSenderName().length()>0)
                {
                    stepCount++;
                }
                if(shubhEventDetailsDTOV2.getShubhWishDetailsDTO().get(0).getShubhLanguageSubCatDTO()!=null)
                {
                    stepCount++;
                }
                if(shubhEventDetailsDTOV2.getShubhWishDetailsDTO().get(0).getShubhMessageDTO()!=null)
                {
                    stepCount++;
                }
            }

            if(shubhEventDetailsDTOV2.getShubhWedEventDTO()!=null)
            {
                stepCount++;
            }

            if(shubhEventDetailsDTOV2.getShubhWedCoupleDetailsDTOs()!=null && shubhEventDetailsDTOV2.getShubhWedCoupleDetailsDTOs().size()>0)
            {
                // Each couple entry adds one step, so this part can add more than one.
                stepCount+=shubhEventDetailsDTOV2.getShubhWedCoupleDetailsDTOs().size();
            }

        }
        return stepCount;
    }
}
