/*
 * Display styles for a payments section, looked up by exact constant name.
 */
package ru.melsarel.brs2.feature_payments_help.model.payments

enum class PaymentsTransferType {
    BLOCK,
    LIST,
    DEFAULT,
    BANNER,
    TILE;

    companion object {
        /**
         * Unmatched or differently cased names become DEFAULT rather than failing.
         */
        fun typeBy(value: String): PaymentsTransferType = values().find { it.name == value } ?: DEFAULT
    }
}
