/*
 * Holds one entry of a wedding story: a title, the story text, an image reference, a type string,
 * a single long date-time and the parent event details, exposed through plain accessors as a
 * Serializable bean.
 */
package com.cyralia.bl.dto.v2.wedding;

import com.cyralia.bl.dto.v2.event.ShubhEventDetailsDTOV2;

import java.io.Serializable;

public class ShubhWedStoryDTOV2 implements Serializable
{
    private String wedStoryId;

    private String storyTitle;

    private String story;

    /**
     * One long holds both date and time here, unlike ShubhWedEventDTOV2, which splits them; it
     * reads 0 until set.
     */
    private long dateTime;

    private String storyImage;

    /**
     * Kept as free text, so nothing limits which type values are stored.
     */
    private String storyType;

    private ShubhEventDetailsDTOV2 shubhEventDetailsDTO;

    public ShubhEventDetailsDTOV2 getShubhEventDetailsDTO()
    {
        return shubhEventDetailsDTO;
    }

    public void setShubhEventDetailsDTO(ShubhEventDetailsDTOV2 shubhEventDetailsDTO)
    {
        this.shubhEventDetailsDTO = shubhEventDetailsDTO;
    }

    public String getWedStoryId() {
        return wedStoryId;
    }

    public void setWedStoryId(String wedStoryId) {
        this.wedStoryId = wedStoryId;
    }

    public String getStoryTitle() {
        return storyTitle;
    }

    public void setStoryTitle(String storyTitle) {
        this.storyTitle = storyTitle;
    }

    public String getStory() {
        return story;
    }

    public void setStory(String story) {
        this.story = story;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public String getStoryImage() {
        return storyImage;
    }

    public void setStoryImage(String storyImage) {
        this.storyImage = storyImage;
    }

    public String getStoryType() {
        return storyType;
    }

    public void setStoryType(String storyType) {
        this.storyType = storyType;
    }
}
