package ru.elletix.feature_sip;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "ru.elletix.feature_sip";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "gms";
    public static final String MELBEVEX_USER_NAME = "YOUR_MELBEVEX_USER_NAME";
    public static final String MELBEVEX_PASSWORD = "YOUR_MELBEVEX_PASSWORD";
}
