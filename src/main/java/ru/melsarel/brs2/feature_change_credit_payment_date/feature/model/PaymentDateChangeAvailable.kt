/*
 * Availability of a payment date change, parsed from a nullable status string.
 */
package ru.melsarel.brs2.feature_change_credit_payment_date.feature.model

enum class PaymentDateChangeAvailable {
    PAYMENT_NOT_AVAILABLE,
    PAYMENT_AVAILABLE,
    PAYMENT_AVAILABLE_NOT_ENOUGH_ACCOUNT_FUNDS,
    UNKNOWN;

    companion object {
        /**
         * Exact, case-sensitive name match; null or unmatched strings give UNKNOWN.
         */
        fun getOf(value: String?) = PaymentDateChangeAvailable.values().find { it.name == value } ?: UNKNOWN
    }
}
