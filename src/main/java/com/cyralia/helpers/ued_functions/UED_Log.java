package com.cyralia.helpers.ued_functions;

import android.util.Log;

import com.cyralia.constants.AppConstants;

/**
 * Logcat output, only while AppConstants.DEBUG_STATUS is on. A null message is logged as "null".
 */
public class UED_Log {
    public static void printLogE(String tag, String msg) {
        if (AppConstants.DEBUG_STATUS)
            Log.e(tag, String.valueOf(msg));
    }

    public static void printLogD(String tag, String msg) {
        if (AppConstants.DEBUG_STATUS)
            Log.d(tag, String.valueOf(msg));
    }
}
