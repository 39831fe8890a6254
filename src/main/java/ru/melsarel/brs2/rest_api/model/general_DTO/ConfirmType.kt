/*
 * Defines the confirmation kinds and a lenient lookup from their names.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO

enum class ConfirmType {
    SMS,
    EIS_SMS,
    APIN,
    EMPTY;

    companion object {
        private val DEFAULT = EMPTY

        /**
         * Matches the exact, case-sensitive constant name, so an unknown string such as "sms"
         * yields EMPTY instead of throwing as valueOf would.
         */
        fun getByName(value: String) : ConfirmType = values().firstOrNull { it.name == value } ?: DEFAULT
    }
}
