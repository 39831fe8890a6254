package ru.melsarel.brs2.feature_settings;

/** Build constants of this library module, as its build would generate them. */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "ru.melsarel.brs2.feature_settings";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "gms";
}
