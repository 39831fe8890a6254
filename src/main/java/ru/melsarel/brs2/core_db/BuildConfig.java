package ru.melsarel.brs2.core_db;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "ru.melsarel.brs2.core_db";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "gms";
}
