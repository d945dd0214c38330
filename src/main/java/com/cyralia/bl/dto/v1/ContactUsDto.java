/*
 * Is the JSON body that saveContactUs posts, and the type its reply wraps. It carries an id,
 * feedback text, an acknowledge string and the user's details. All keys match the field names.
 */
package com.cyralia.bl.dto.v1;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContactUsDto implements Serializable {

    @SerializedName("wedFeedbackId")
    private String wedFeedbackId;

    @SerializedName("feedback")
    private String feedback;

    @SerializedName("acknowledge")
    private String acknowledge;

    /**
     * Nests a LoginDTO under the key codeUserDetailsDTO, so the user is sent as an embedded
     * object, not as an id. WedFeedbackDTO uses the same key for its LoginDTO field.
     */
    @SerializedName("codeUserDetailsDTO")
    private LoginDTO codeUserDetailsDTO;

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

    public LoginDTO getCodeUserDetailsDTO() {
        return codeUserDetailsDTO;
    }

    public void setCodeUserDetailsDTO(LoginDTO codeUserDetailsDTO) {
        this.codeUserDetailsDTO = codeUserDetailsDTO;
    }
}
