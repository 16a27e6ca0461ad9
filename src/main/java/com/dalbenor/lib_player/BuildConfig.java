package com.dalbenor.lib_player;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.dalbenor.lib_player";
  public static final String BUILD_TYPE = "debug";
}
