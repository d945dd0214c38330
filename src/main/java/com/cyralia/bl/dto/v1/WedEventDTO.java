/*
 * Describes one event of an invitation: a name, a date, a time, a place, an address, a location
 * string, a message and a flag. It extends BaseApiResponse, so it also carries the fields that
 * class declares, which lets deleteEventCard use it directly as the item type of its reply. Gson
 * maps each field to the JSON key of the same name, and deleteEventCard removes events by their
 * wedEventId values.
 */
package com.cyralia.bl.dto.v1;

import com.google.gson.annotations.SerializedName;
import com.cyralia.bl.api.BaseApiResponse;

import java.io.Serializable;

public class WedEventDTO extends BaseApiResponse implements Serializable {
    @SerializedName("wedEventId")
    private String wedEventId;

    @SerializedName("eventName")
    private String eventName;

    /**
     * The date and the time are separate primitive longs, so a missing key gives 0, not null.
     * Nothing here combines them or fixes their unit.
     */
    @SerializedName("date")
    private long date;

    @SerializedName("time")
    private long time;

    @SerializedName("eventAt")
    private String eventAt;

    @SerializedName("eventAddress")
    private String eventAddress;

    /**
     * The geographic location is a free-form String, with no parsing or format check in this
     * class.
     */
    @SerializedName("geoLocation")
    private String geoLocation;

    @SerializedName("eventMessage")
    private String eventMessage;

    /**
     * Defaults to 1 through the field initializer, which Gson keeps on read when the key is absent
     * because the class has an implicit no-arg constructor.
     */
    @SerializedName("isFlag")
    private int isFlag =1;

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

    public int getIsFlag() {
        return isFlag;
    }

    public void setIsFlag(int isFlag) {
        this.isFlag = isFlag;
    }

}
