package com.cyralia.bl.api;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Single-object reply: {"status":true,"message":"...","object":{...}}.
 */
public class ApiResponseSingleObject<T> extends BaseApiResponse {

    private T object;

    public T getObject() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }

    /**
     * Returns null for a null json, e.g. a preference not written yet.
     */
    public static Object parse(String json, Type type) {
        return new Gson().fromJson(json, type);
    }
}
