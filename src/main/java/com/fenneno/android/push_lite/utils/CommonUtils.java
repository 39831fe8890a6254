/*
 * Static helpers that read the app's package name, the default time zone's offset, and string
 * resources looked up by name within that package.
 */
package com.fenneno.android.push_lite.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.TimeZone;

public final class CommonUtils {
    public static String getPackageName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return applicationInfo == null ? null : applicationInfo.packageName;
    }

    public static int getTimeZoneOffset() {
        // Raw offset in milliseconds, ignoring daylight saving; for UTC+3 this returns 10800000.
        return TimeZone.getDefault().getRawOffset();
    }

    public static String getStringResourceByName(Context context, String aString) {
        final String packageName = getPackageName(context);
        // getIdentifier returns 0 for an unknown name, and getString(0) then throws
        // Resources.NotFoundException.
        final int resId = context.getResources().getIdentifier(aString, "string", packageName);

        return context.getString(resId);
    }
}
