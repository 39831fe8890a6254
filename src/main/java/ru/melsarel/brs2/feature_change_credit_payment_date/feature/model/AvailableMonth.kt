/*
 * Parses a month code string into this enum.
 */
package ru.melsarel.brs2.feature_change_credit_payment_date.feature.model

enum class AvailableMonth {
    NEXT, CURRENT, UNKNOWN;

    companion object {
        fun getOf(value: String?): AvailableMonth {
            // The name match is exact and case-sensitive. Null or "next" yields UNKNOWN.
            return values().find { it.name == value } ?: UNKNOWN
        }
    }
}
