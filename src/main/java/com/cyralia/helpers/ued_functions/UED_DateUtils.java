package com.cyralia.helpers.ued_functions;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date and time texts for epoch milliseconds. Also a data-binding variable type, hence public and
 * instantiable. English month names keep the texts ASCII, as one is sent as an HTTP header.
 */
public class UED_DateUtils {
    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(millis);
    }

    public static String stringDate_CalenederObject(long millis) {
        return format("dd MMM yyyy", millis);
    }

    public static String getTime(long millis) {
        return format("hh:mm a", millis);
    }

    public static String getCurrentTime() {
        return getTime(System.currentTimeMillis());
    }

    public static String getCurrentDateTime_MonthString() {
        return millisToDate_MonthString(System.currentTimeMillis());
    }

    public static Calendar longDate_to_CalenederObject(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    public static String millisToDate_MonthString(long millis) {
        return format("dd MMM yyyy", millis);
    }

    public static String stringDate_Time(long millis) {
        return format("dd MMM yyyy, hh:mm a", millis);
    }

    public static String millisToDateString(long millis) {
        return format("dd/MM/yyyy", millis);
    }
}
