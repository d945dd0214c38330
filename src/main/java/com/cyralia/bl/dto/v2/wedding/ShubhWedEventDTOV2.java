/*
 * Describes one wedding event: a name, venue text, address, message, a geo-location string, date
 * and time as separate long values, an int flag and the parent event details. Like the other
 * wedding DTOs it is a Serializable bean with no logic beyond its accessors.
 */
package com.cyralia.bl.dto.v2.wedding;

import com.cyralia.bl.dto.v2.event.ShubhEventDetailsDTOV2;

import java.io.Serializable;

public class ShubhWedEventDTOV2 implements Serializable
{
    private String wedEventId;

    private String eventName;

    private String eventAt;

    private String eventAddress;

    private String eventMessage;

    private String geoLocation;

    /**
     * Date and time are stored apart rather than as one timestamp, so callers must set both and
     * combine them; as primitives they read 0 until set, which can't be told from an explicit
     * zero.
     */
    private long date;

    private long time;


    private ShubhEventDetailsDTOV2 shubhEventDetailsDTO;

    /**
     * An int rather than a boolean, so any value can be stored; it reads 0 when never set.
     */
    private int isWedding;

    public int getIsWedding()
    {
        return isWedding;
    }

    public void setIsWedding(int isWedding)
    {
        this.isWedding = isWedding;
    }

    public ShubhEventDetailsDTOV2 getShubhEventDetailsDTO()
    {
        return shubhEventDetailsDTO;
    }

    public void setShubhEventDetailsDTO(ShubhEventDetailsDTOV2 shubhEventDetailsDTO)
    {
        this.shubhEventDetailsDTO = shubhEventDetailsDTO;
    }

    public String getWedEventId() {
        return wedEventId;
    }

    public void setWedEventId(String wedEventId) {
        this.wedEventId = wedEventId;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getEventAt() {
        return eventAt;
    }

    public void setEventAt(String eventAt) {
        this.eventAt = eventAt;
    }

    public String getEventAddress() {
        return eventAddress;
    }

    public void setEventAddress(String eventAddress) {
        this.eventAddress = eventAddress;
    }

    public String getGeoLocation() {
        return geoLocation;
    }

    public void setGeoLocation(String geoLocation) {
        this.geoLocation = geoLocation;
    }

    public String getEventMessage() {
        return eventMessage;
    }

    public void setEventMessage(String eventMessage) {
        this.eventMessage = eventMessage;
    }
}
