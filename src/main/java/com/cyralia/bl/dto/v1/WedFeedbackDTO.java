/*
 * Holds feedback with the same JSON keys as ContactUsDto: wedFeedbackId, feedback, acknowledge and
 * codeUserDetailsDTO. Gson maps them by annotation, and the class is Serializable.
 */
package com.cyralia.bl.dto.v1;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WedFeedbackDTO implements Serializable {

    @SerializedName("wedFeedbackId")
    private String wedFeedbackId;

    @SerializedName("feedback")
    private String feedback;

    @SerializedName("acknowledge")
    private String acknowledge;

    /**
     * The field is named loginDTO but is read and written under the JSON key codeUserDetailsDTO,
     * the key ContactUsDto uses for its own LoginDTO.
     */
    @SerializedName("codeUserDetailsDTO")
    private LoginDTO loginDTO;

    public String getWedFeedbackId() {
        return wedFeedbackId;
    }

    public void setWedFeedbackId(String wedFeedbackId) {
        this.wedFeedbackId = wedFeedbackId;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getAcknowledge() {
        return acknowledge;
    }

    public void setAcknowledge(String acknowledge) {
        this.acknowledge = acknowledge;
    }
}
