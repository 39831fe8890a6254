/*
 * Enumerates the platforms IOS, ANDROID, WINDOWS_PHONE, WINDOWS_UNIVERSAL and WEB.
 */
package com.fenneno.android.push_lite.repo.push.remote.model;

public enum Platform {
    IOS,
    ANDROID,
    WINDOWS_PHONE,
    WINDOWS_UNIVERSAL,
    WEB
}
