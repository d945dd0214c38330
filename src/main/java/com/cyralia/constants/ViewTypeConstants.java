/*
 * Integer view-type ids, each distinct, running from 1 to 17 without gaps.
 */
package com.cyralia.constants;

public class ViewTypeConstants {
    /**
     * These fields are static but not final, so assigning one at runtime changes the id everywhere
     * it is read and can make two types equal.
     */
    public static int VIEW_TYPE_SECTION_HEADER = 1;

    public static int VIEW_TYPE_PRODUCT_IMAGES = 2;

    public static int VIEW_TYPE_HORIZONTAL_REECYCLER_HED_FOOT = 3;

    public static int VIEW_TYPE_SIZES = 4;

    public static int VIEW_TYPE_HORIZONTAL_FLOW_REECYCLER_HED = 5;

    public static int VIEW_TYPE_PRODUCT_SHORT_DETAILS = 6;
    public static int VIEW_TYPE_VERTICAL_REECYCLER_HED_FOOT = 7;
    public static int VIEW_TYPE_SIMILAR_PRODUCTS_VERTICAL_HED_FOOT = 8;
    public static int VIEW_TYPE_SEARCH_RESULT = 9;
    public static int VIEW_TYPE_ORDER_HISTORY = 10;
    public static int VIEW_TYPE_HOME_CATEGORY = 11;
    public static int VIEW_TYPE_HOME_GENERAL_OPTIONS = 12;
    public static int VIEW_TYPE_HOME_HOT_PICKS = 13;
    public static int VIEW_TYPE_STEPS_VIEW = 14;
    public static int VIEW_TYPE_WISH = 15;
    public static int VIEW_TYPE_WEDDING = 16;
    public static int VIEW_TYPE_HOME_BANNERS = 17;
}
