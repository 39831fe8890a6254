/*
 * Parses OS names case-sensitively into an enum, falling back to Other.
 */
package ru.melsarel.brs2.feature_security_settings.feature.model

enum class OsType {
    Android, iOS, Other;

    companion object {
        fun typeOf(value: String) = values().find { it.name == value } ?: Other
    }
}
