/*
 * Gson fills object from the reply's JSON array, and it stays null when the key is absent; status
 * and message come from BaseApiResponse.
 */
package com.cyralia.bl.api;

import java.util.ArrayList;

/**
 * List reply: {"status":true,"message":"...","object":[...]}.
 */
public class ApiResponse<T> extends BaseApiResponse {

    private ArrayList<T> object;

    public ArrayList<T> getObject() {
        return object;
    }

    public void setObject(ArrayList<T> object) {
        this.object = object;
    }
}
