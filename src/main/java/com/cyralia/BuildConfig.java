package com.cyralia;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cyralia";
  public static final String BUILD_TYPE = "release";
  public static final String DRIVE_URL = "http://drive.example/";
  public static final String SUBDOMAIN = "api";
  public static final boolean ENABLE_ANALYTICS = true;
  public static final boolean ENABLE_DEBUG = false;
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 17;
  public static final String VERSION_NAME = "2.0.7";
}
