package com.galretra.technologyart;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.galretra.technologyart";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "gmcust";
  public static final int VERSION_CODE = 35;
  public static final String VERSION_NAME = "2.1.5";
}
