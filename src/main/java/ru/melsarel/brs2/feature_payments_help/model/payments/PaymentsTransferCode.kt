/*
 * Section codes of the payments screen, each tied to the string the server sends, with lookup by
 * that string.
 */
package ru.melsarel.brs2.feature_payments_help.model.payments

enum class PaymentsTransferCode(val code: String) {
    INVOICES("invoices"),
    PAYMENTS("payments"),
    SBP("SBP-transfers"),
    TRANSFERS("transfers"),
    RECOMMENDATIONS("recommendations"),
    BANNER("banner"),
    FAVORITE("favorites"),
    /**
     * The empty code means only an empty string resolves to UNKNOWN.
     */
    UNKNOWN("");

    companion object {
        @Suppress("MemberVisibilityCanBePrivate")
        val DEFAULT = UNKNOWN

        fun typeBy(code: String): PaymentsTransferCode {
            // Any other unmatched code throws IllegalArgumentException; DEFAULT is not used as a
            // fallback.
            return values().firstOrNull { it.code == code } ?: throw IllegalArgumentException()
        }
    }
}
