/*
 * Integer ids 0 to 10, one per bindable variable name; InnerBrLookup in DataBinderMapperImpl maps
 * each number back to the same name.
 */
package com.cyralia;

public class BR {
  public static final int _all = 0;

  public static final int activity = 5;

  public static final int data = 1;

  public static final int dateutils = 4;

  public static final int mViewModel = 3;

  public static final int model = 8;

  public static final int obj = 6;

  public static final int phoneNo = 10;

  public static final int text = 9;

  public static final int themeObject = 7;

  public static final int viewHolder = 2;
}
