package com.cyralia.bl.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyralia.constants.SharedPrefConstants;

/**
 * Reads and writes the app's values in the SharedPreferences file "PREFERENCE_FILE".
 */
public class UED_SharedPreferenceManager {
    private final SharedPreferences sharedPreferences;

    private UED_SharedPreferenceManager(Context context) {
        sharedPreferences = context.getSharedPreferences(SharedPrefConstants.PREFERENCE_FILE, Context.MODE_PRIVATE);
    }

    /**
     * A thin wrapper; Android itself keeps one SharedPreferences per file and process.
     */
    public static UED_SharedPreferenceManager getInstance(Context context) {
        return new UED_SharedPreferenceManager(context);
    }

    /**
     * Returns null when the key was never written.
     */
    public String getPreference(String key) {
        return sharedPreferences.getString(key, null);
    }

    public void setPreference(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public void setPreference(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public void setPreference(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public boolean getBooleanPreference(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public int getIntPreference(String key) {
        return sharedPreferences.getInt(key, 0);
    }
}
