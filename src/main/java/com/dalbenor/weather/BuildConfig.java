package com.dalbenor.weather;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.hb.tbm";
  public static final String BUILD_TYPE = "debug";
  public static final String LOG_SWITCH = "0";
  public static final int VERSION_CODE = 114;
  public static final String VERSION_NAME = "1.1.4";
}
