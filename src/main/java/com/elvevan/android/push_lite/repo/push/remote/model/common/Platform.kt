/*
 * Lists client platforms, each with a fixed integer code in int, from 0 to 4.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.common

import androidx.annotation.RestrictTo

/**
 * Platform in system
 *
 * @property int
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
enum class Platform(val int: Int) {
    IOS(0),
    ANDROID(1),
    WINDOWS_PHONE(2),
    WINDOWS_UNIVERSAL(3),
    WEB(4)
}
