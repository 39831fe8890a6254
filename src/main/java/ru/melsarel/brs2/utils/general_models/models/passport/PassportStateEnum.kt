package ru.melsarel.brs2.utils.general_models.models.passport

enum class PassportStateEnum {
    UNEXPIRED, // Не просрочен.
    EXPIRED, // Просрочен.
    PROCESSING, // В обработке.
    UNKNOWN; // Другое значение.

    companion object {
        /**
         * Matching is exact and case-sensitive; any unmatched name, including an empty string,
         * yields UNKNOWN instead of throwing.
         */
        fun statusOf(value: String): PassportStateEnum {
            return values().find { it.name == value } ?: UNKNOWN
        }
    }
}
