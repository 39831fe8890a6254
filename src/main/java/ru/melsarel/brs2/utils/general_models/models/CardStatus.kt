/*
 * Enumerates card statuses; statusOf turns a string into one of them.
 */
package ru.melsarel.brs2.utils.general_models.models

/**
 * Статусы, для обозначения карты.
 */
enum class CardStatus {
    EXPIRED,
    ACTIVE,
    SOFT_BLOCKED,
    HARD_BLOCKED,
    NOT_ACTIVATED,
    UNKNOWN,
    FAVOURITE,
    ADDITIONAL;

    companion object {
        /**
         * Exact, case-sensitive name match, so any other string, including "active", yields
         * UNKNOWN.
         */
        fun statusOf(value: String) = CardStatus.values().find { it.name == value } ?: UNKNOWN
    }
}
