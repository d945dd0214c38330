/*
 * Holds one story entry for Gson, with each field bound by @SerializedName to its JSON key, plus a
 * nested form record.
 */
package com.cyralia.bl.dto.v1;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WedStoryDTO implements Serializable {
    @SerializedName("wedStoryId")
    private String wedStoryId;

    public String getWedStoryId() {
        return wedStoryId;
    }

    public void setWedStoryId(String wedStoryId) {
        this.wedStoryId = wedStoryId;
    }

    @SerializedName("storyTitle")
    private String storyTitle;

    public String getStoryTitle() {
        return storyTitle;
    }

    public void setStoryTitle(String storyTitle) {
        this.storyTitle = storyTitle;
    }

    /**
     * The JSON key starts with a capital S while the field is lowercase, so payloads must use
     * "Story" exactly; renaming the field alone leaves the key unchanged.
     */
    @SerializedName("Story")
    private String story;

    public String getStory() {
        return story;
    }

    public void setStory(String story) {
        this.story = story;
    }

    /**
     * Primitive long, so a missing key leaves 0.
     */
    @SerializedName("dateTime")
    private long dateTime;

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    /**
     * Holds a whole nested form rather than just its id, so serializing a story also writes out
     * that form and all of its lists.
     */
    @SerializedName("wedFormDTO")
    private WedFormDTO wedFormDTO;

    public WedFormDTO getWedFormDTO() {
        return wedFormDTO;
    }

    public void setWedFormDTO(WedFormDTO wedFormDTO) {
        this.wedFormDTO = wedFormDTO;
    }

    @SerializedName("storyType")
    private String storyType;

    public String getStoryType() {
        return storyType;
    }

    public void setStoryType(String storyType) {
        this.storyType = storyType;
    }
}
