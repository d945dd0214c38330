/*
 * Carries one feedback entry: an id, the feedback text, an acknowledge string and a linked
 * user-details object, each set and read through plain accessors with no checks, so nulls pass
 * through as given.
 */
package com.cyralia.bl.dto.v2.misc;

import com.cyralia.bl.dto.v2.ShubhUserDetailsDTOV2;

public class ShubhFeedbackDTOV2
{
    private String wedFeedbackId;
    private String feedback;
    private String acknowledge;
    /**
     * Held by reference; unlike the wedding DTOs this class is not Serializable, so it can't go
     * where Java serialization is required.
     */
    private ShubhUserDetailsDTOV2 shubhUserDetailsDTOV2;

    public String getWedFeedbackId ()
    {
        return wedFeedbackId;
    }

    public void setWedFeedbackId (String wedFeedbackId)
    {
        this.wedFeedbackId = wedFeedbackId;
    }

    public String getFeedback ()
    {
        return feedback;
    }

    public void setFeedback (String feedback)
    {
        this.feedback = feedback;
    }



    public String getAcknowledge ()
    {
        return acknowledge;
    }

    public void setAcknowledge (String acknowledge)
    {
        this.acknowledge = acknowledge;
    }



    public ShubhUserDetailsDTOV2 getShubhUserDetailsDTOV2()
    {
        return shubhUserDetailsDTOV2;
    }

    public void setShubhUserDetailsDTOV2(ShubhUserDetailsDTOV2 shubhUserDetailsDTOV2)
    {
        this.shubhUserDetailsDTOV2 = shubhUserDetailsDTOV2;
    }

}
