/*
 * Base of both reply types. Gson fills status and message, and a reply without status reads as
 * false.
 */
package com.cyralia.bl.api;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Envelope fields every reply carries: {"status":true,"message":"..."}.
 */
public class BaseApiResponse implements Serializable {

    private boolean status;

    private String message;

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Writes any object with a default Gson; ApiResponseSingleObject.parse reads such a string
     * back when given the type.
     */
    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }
}
