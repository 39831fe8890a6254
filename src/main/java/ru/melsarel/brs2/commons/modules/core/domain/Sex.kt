package ru.melsarel.brs2.commons.modules.core.domain

/**
 * Пол клиента
 */
enum class Sex {
    MALE,
    FEMALE,
    UNKNOWN;

    companion object {
        // The server value is matched by name, ignoring case; an absent or other value is UNKNOWN
        fun fromString(value: String?): Sex = values().firstOrNull { it.name.equals(value, true) } ?: UNKNOWN
    }
}
