/*
 * Lists credit payment states and parses them from strings.
 */
package ru.melsarel.brs2.utils.general_models.models

enum class CreditPaymentStatus {
    FUTURE,
    PAID,
    LATEPAID,
    UNPAID,
    BLOCKED,
    CURRENT,
    UNKNOWN;

    companion object {
        /**
         * Case-sensitive exact name match; anything else, like "paid", gives UNKNOWN.
         */
        fun statusOf(value: String) =
            entries
                .find { it.name == value }
                ?: UNKNOWN
    }
}
