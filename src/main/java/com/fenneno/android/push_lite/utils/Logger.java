/*
 * Tagged debug, warning and error logging that prints only when logging was enabled at
 * construction; the Context constructor takes that flag from the app configuration. Every message
 * gets a fixed prefix.
 */
package com.fenneno.android.push_lite.utils;

import android.content.Context;
import android.util.Log;

import com.fenneno.android.push_lite.repo.config.ConfigurationWrapper;

public final class Logger {

    private final String tag;
    private final boolean isLoggingEnable;

    public Logger(Context appContext, String tag) {
        // The flag is read once here, so later configuration changes do not affect an existing
        // Logger.
        this(ConfigurationWrapper.getInstance(appContext).get().isLoggingEnabled(), tag);
    }

    public Logger(boolean loggingIsEnabled, String tag) {
        this.tag = tag;
        this.isLoggingEnable = loggingIsEnabled;
    }

    public void d(String msg) {
        if (isLoggingEnable)
            Log.d(tag, "MFMS_PUSH_LIB: " + msg);
    }

    public void w(String msg) {
        if (isLoggingEnable)
            Log.w(tag, "MFMS_PUSH_LIB: " + msg);
    }

    public void e(String msg) {
        if (isLoggingEnable)
            Log.e(tag, "MFMS_PUSH_LIB: " + msg);
    }
}
