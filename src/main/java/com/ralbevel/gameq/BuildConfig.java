package com.ralbevel.gameq;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ralbevel.gqfactorio";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "flavorFACTORIO";
  public static final int VERSION_CODE = 19;
  public static final String VERSION_NAME = "1.1.0";
}
