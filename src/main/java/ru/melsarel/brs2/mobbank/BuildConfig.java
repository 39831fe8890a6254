package ru.melsarel.brs2.mobbank;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ru.melsarel.brs2.mobbank";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "gms";
  public static final int VERSION_CODE = 36196;
  public static final String VERSION_NAME = "5.13.1.14091-GMS";
  public static final String VANTA_API_KEY = "YOUR_VANTA_API_KEY";
  public static final String MAPS_API_KEY = "YOUR_MAPS_API_KEY";
  // Log mode this build starts with, and the one a release build has (file logging is off in it)
  public static final String INIT_LOG_MODE = "release";
  public static final String RELEASE_LOG_MODE = "release";
}
