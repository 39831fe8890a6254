/*
 * Lists confirmation kinds and turns a raw string into one, falling back to APIN.
 */
package ru.melsarel.brs2.commons.modules.core.domain

import java.util.Locale

import timber.log.Timber

enum class ConfirmationOperationType {
    NONE,
    APIN,
    OTP,
    IBOTP,
    NULL,
    UNKNOWN,
    EXECUTED;

    companion object {
        fun fromStringValue(value: String?): ConfirmationOperationType {
            return try {
                // Null input becomes APIN; a name matching no constant throws, is logged and also
                // yields APIN.
                enumValueOf(value?.trim()?.uppercase(Locale.getDefault()) ?: "APIN")
            } catch (error: Exception) {
                Timber.e(error, "Get operation confirm type error, value: $value")
                APIN
            }
        }
    }
}
