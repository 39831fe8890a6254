/*
 * Closed set of failure causes, one per enum constant, with no attached data.
 */
package com.elvevan.android.push_lite.utils

internal enum class TokenFailCause {
    NO_PUSH_TOKEN,
    NO_CONTEXT,
    NO_DEVICE_ID,
    BAD_ENCODING
}
