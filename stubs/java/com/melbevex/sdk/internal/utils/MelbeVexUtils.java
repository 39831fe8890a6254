// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.internal.utils;

import com.melbevex.sdk.internal.Logger;

public final class MelbeVexUtils {
    /** logcat cuts lines near 4 KB, so long texts are logged in pieces. */
    private static final int LOG_CHUNK = 4000;

    private MelbeVexUtils() {
    }

    public static void logLargeString(String text) {
        if (text == null) {
            return;
        }
        for (int start = 0; start < text.length(); start += LOG_CHUNK) {
            Logger.i(text.substring(start, Math.min(text.length(), start + LOG_CHUNK)));
        }
    }
}
