/*
 * Keys for Intent extras and integer request codes shared between screens. Sender and receiver
 * must use the same constant, because an extra is looked up by its string value, not by the
 * constant's name. Several values differ from their names; for example, USER_LOGIN_MOBILE_NO
 * stores its extra under the key number.
 */
package com.cyralia.constants;

/**
 * It contains all the Key String which used in intents
 */

public class IntentExtraConstants {
    public static final String BYTE_ARRAY = "BYTE_ARRAY";
    public static final String USER_LOGIN_MOBILE_NO = "number";
    public static final String USER_LOGIN_MOBILE_CODE_NO = "mob_code";
    public static final String USER_PROFILE_SKIP = "skip";
    public static final String USER_EMAIL = "email";
    public static final String IS_SAVED = "SAVED";
    public static final String OBJECT = "OBJECT";
    public static final String LIST = "LIST";
    public static final String OBJECT_1 = "OBJECT_1";
    public static final String OBJECT_2 = "OBJECT_2";
    public static final String COUNT = "COUNT";
    public static final String URI = "URI";
    public static final String EDIT_OBJECT = "EDIT_OBJECT";
    public static final String BRIDE_OR_GROOM = "BRIDE_OR_GROOM";
    public static final String KEY_LIST = "keylist";
    public static final String POISITION = "POISITION";
    public static final String TYPE = "TYPE";
    /**
     * Request codes run from 101 to 112 and are declared out of numeric order, so check the values
     * rather than the position before adding a new one.
     */
    public static final int REQ_CODE_WED_CONTACTS = 105;
    public static final int REQ_CODE_EDIT = 101;
    public static final int REQ_CODE_ADD = 102;
    public static final int REQ_CODE_BG_DETAILS = 103;
    public static final int REQ_CODE_BG_PHOTOS = 104;
    public static final int REQ_CODE_WED_EVENTS = 106;
    public static final int REQ_CODE_WISH_MESSAGE = 109;
    public static final int REQ_CODE_THEME = 107;
    public static final int REQ_CODE_LANGUAGE = 108;
    public static final int REQ_CODE_FILTERS = 109;
    public static final int REQ_CODE_UPDATE_IMMEDIATE = 110;
    public static final int REQ_CODE_UPDATE_FLEXIBLE = 111;
    public static final int REQ_CODE_WED_DATE_DETAILS = 112;

}
