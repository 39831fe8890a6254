/*
 * Maps favorite-screen code strings to enum constants, each constant carrying the exact string it
 * matches.
 */
package ru.melsarel.brs2.feature_payments_help.model.payments

enum class ScreenFavoriteCode(val code: String) {
    AUTO_PAY("auto-payments"),
    REGULAR_PAYMENTS("regular-payments-transfers"),
    TEMPLATES("templates"),
    SBP_ACCOUNTS("SBP-accounts"),
    BANNER("banner"),
    UNKNOWN("");

    companion object {
        /**
         * Scans the constants in declaration order and compares exactly, so a code differing only
         * in case, such as "Templates", falls back to UNKNOWN.
         */
        fun typeBy(code: String): ScreenFavoriteCode {
            ScreenFavoriteCode.values().forEach {
                if (it.code == code) return it
            }
            return UNKNOWN
        }
    }
}
