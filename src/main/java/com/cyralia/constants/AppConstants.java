/*
 * Holds app-wide values: version, minimum password length, debug switch, user-type, gender,
 * sub-category and couple-side codes, labels, and the output folder. The non-final fields,
 * including the WedFormDTO slot, can be reassigned from anywhere, and every reader then sees the
 * new value.
 */
package com.cyralia.constants;

import com.cyralia.bl.dto.v1.WedFormDTO;

public class AppConstants {
    public static int APP_VERSION = 18;
    public static int PASSWORD_MIN_LENGTH = 8;
    public static boolean DEBUG_STATUS = true;
    public static String DUMMY_USER_ID = "UD1535698029095";
    public static final String USER_TYPE_WEB = "WB";
    public static final String USER_TYPE_ANDROID = "MB";
    public static final String GENDER_MALE_CODE = "M";
    public static final String GENDER_FEMALE_CODE = "F";

    public static final String SUB_CAT_TYPE_WISH = "w";
    public static final String SUB_CAT_TYPE_INVITATION = "i";
    public static final String SUB_CAT_ID_WEDDING = "WD";

    public static final String GROOM = "GM";
    public static final String BRIDE = "BR";
    public static final String OUTPUT_PATH = "OUTPUT_PATH";
    /**
     * Null until some code assigns it; a single instance is shared by all readers.
     */
    public static WedFormDTO OBJECT;
    public static final String WISH="Wish";
    public static final String INVITATION="Invitation";

    public static final String FOLDERNAME = ".Cyralia";
    public static final String FILEPATH = "/storage/emulated/0/.Cyralia/";
}
