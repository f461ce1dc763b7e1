package com.alnorix.matron;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean NOT_RELEASE = false;
  public static final boolean LOG_DEBUG = false;
  public static final String APPLICATION_ID = "com.alnorix.matron";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 22;
  public static final String VERSION_NAME = "1.2.6";
  public static final String XIAOMI_ID = "YOUR_XIAOMI_APP_ID";
  public static final String XIAOMI_KEY = "YOUR_XIAOMI_APP_KEY";
  public static final String OPPO_KEY = "YOUR_OPPO_APP_KEY";
  public static final String OPPO_SECRET = "YOUR_OPPO_APP_SECRET";
}
