/*
 * Ascii85-encodes the app id's bytes, then Base64-encodes that text; a null app id gives null.
 */
package com.fenneno.android.push_lite.utils;

import android.util.Base64;

import com.elvevan.android.push_lite.utils.Ascii85Utils;

public final class ProviderUidUtils {
    public static String generateProviderUid(String appId) {
        return appId != null ? Base64.encodeToString(Ascii85Utils.INSTANCE.encode(appId.getBytes()).getBytes(), 2) : null;
    }
}
