/*
 * Maps a search section code string to an enum value, and byValue returns UNKNOWN when no code
 * matches.
 */
package ru.melsarel.brs2.feature_payments.feature.navigation

enum class SearchPaymentsType(
    val code: String,
) {
    AUTO_PAYMENT("auto-payments"),
    TEMPLATES("templates"),
    INVOICES("invoices"),
    REGULAR_PAYMENTS_TRASFERS("regular-payments-transfers"),
    MOBILE_RECEIVERS("mobile-receivers"),
    SBP_ACCOUNTS("SBP-accounts"),
    PAYMENTS("payments"),
    UNKNOWN("unknown");

    companion object {
        /**
         * The match is exact and case-sensitive, so "sbp-accounts" yields UNKNOWN rather than
         * SBP_ACCOUNTS.
         */
        fun byValue(code: String) = values().find { it.code == code } ?: UNKNOWN
    }
}
