/*
 * Maps a server status string to a registration status, ignoring case.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model

import java.util.Locale

enum class RegistrationStatus {
    REGISTERED, NOT_REGISTERED, NOT_SUPPORTED;

    companion object {
        /**
         * Null or any unrecognized value, such as "PENDING", yields NOT_SUPPORTED.
         */
        fun fromServerValue(value: String?): RegistrationStatus {
            return when (value?.uppercase(Locale.getDefault())) {
                "NOTREGISTERED" -> NOT_REGISTERED
                "REGISTERED" -> REGISTERED
                else -> NOT_SUPPORTED
            }
        }
    }
}
