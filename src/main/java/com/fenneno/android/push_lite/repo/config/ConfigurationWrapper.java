package com.fenneno.android.push_lite.repo.config;

import android.content.Context;

/**
 * Holds the one LiteConfiguration of the process, read from the manifest on first use.
 */
public class ConfigurationWrapper {
    private static ConfigurationWrapper INSTANCE;
    private final LiteConfiguration configuration;

    private ConfigurationWrapper(LiteConfiguration configuration) {
        this.configuration = configuration;
    }

    public static synchronized ConfigurationWrapper getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new ConfigurationWrapper(new LiteConfiguration(context.getApplicationContext()));
        }
        return INSTANCE;
    }

    public LiteConfiguration get() {
        return configuration;
    }
}
