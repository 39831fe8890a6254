/*
 * Lists the two session identity types, which are parsed from stored names without regard to case.
 */
package ru.melsarel.brs2.core_session

import java.util.Locale

enum class SessionTypeAuth {
    Login, Phone;

    companion object {
        /**
         * Unrecognised text falls back to Login.
         */
        fun getTypeByValue(value: String): SessionTypeAuth =
            SessionTypeAuth.values().firstOrNull {
                it.name.lowercase(Locale.ROOT) == value.lowercase(Locale.ROOT)
            } ?: SessionTypeAuth.Login
    }
}
