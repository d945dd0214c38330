/*
 * Names the SharedPreferences file and the keys for stored login, draft, edit, verification,
 * token, image and file state, plus the user details model and the user name.
 */
package com.cyralia.constants;

/**
 * It contains all the Key String which used in SharedPreference
 */

public class SharedPrefConstants {

    /**
     * Name of the preferences store itself, not a key inside it.
     */
    public static final String PREFERENCE_FILE = "PREFERENCE_FILE";
    /**
     * Stored entries are found by these string values. Changing a value strands data saved under
     * the old key, while renaming the constant is harmless.
     */
    public static final String IS_LOGIN = "IS_LOGIN";
    public static final String IS_HOME = "IS_HOME";
    public static final String IS_DRAFT = "IS_DRAFT";
    public static final String EDIT_CARD = "EDIT_CARD";
    public static final String ISEVENT = "ISEVENT";
    public static final String COUPLE_TYPE = "COUPLE_TYPE";
    public static final String LOGIN_STAGE = "LOGIN_STAGE";
    public static final String USER_DETAILS_MODEL = "USER_DETAILS_MODEL";
    public static final String YOUTUBE_LINK = "YOUTUBE_LINK";
    public static final String ISVERIFY = "ISVERIFY";
    public static final String OTP = "OTP";
    public static final String IS_MIGRATED_V2 = "IS_MIGRATED_V2";
    public static final String IS_FCM_UPDATED = "IS_FCM_UPDATED";
    public static final String PREF_IMAGE_URL = "PREF_IMAGE_URL";
    public static final String FCM_TOKEN = "FCM_TOKEN";
    public static final String VERIFICATION_ID = "VERIFICATION_ID";
    public static final String EDIT_NO = "EDIT_NO";
    public static final String ISAPP = "ISAPP";
     public static final String BITMAP = "BITMAP";
    public static final String BITMAP1 = "BITMAP1";
    public static final String BITMAP2 = "BITMAP2";
    public static final String FILE_NAME = "FILE_NAME";
    public static final String FILE_ID = "FILE_ID";
    public static final String FILE_EXTENSION = "FILE_EXTENSION";
    public static final String FILE_DOWNLOAD_URL = "FILE_DOWNLOAD_URL";
    /**
     * Same text as the COUNT intent key, but preferences and Intent extras are separate
     * namespaces, so the two never clash.
     */
    public static final String COUNT = "COUNT";
    public static final String USER_NAME = "USER_NAME";
}
