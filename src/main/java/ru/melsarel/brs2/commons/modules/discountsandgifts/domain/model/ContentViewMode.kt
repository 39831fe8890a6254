/*
 * Enumerates view modes, each with a display title and a value for server requests.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model

/**
 * Режим отображения.
 */
enum class ContentViewMode {
    // С регистрацией.
    WITH_REGISTRATION,

    // Без регистрации.
    NO_REGISTRATION,

    // Онлайн.
    ONLINE,

    // NULL.
    NULL;

    fun title(): String {
        return when (this) {
            WITH_REGISTRATION -> "С регистрацией"
            NO_REGISTRATION -> "Без регистрации"
            ONLINE -> "Онлайн"
            NULL -> "NULL"
        }
    }

    /**
     * WITH_REGISTRATION and NULL have no server value and return null.
     */
    fun serverParamValue(): String? {
        return when (this) {
            NO_REGISTRATION -> "noRegistration"
            ONLINE -> "online"
            else -> null
        }
    }
}
