/*
 * Lists the card kinds, with UNKNOWN as a fallback.
 */
package ru.melsarel.brs2.feature_issue_card.model

enum class CardType {
    CREDIT_CARD,
    DEBIT_CARD,
    PREPAID_CARD,
    UNKNOWN;

    companion object {
        /**
         * Matches the exact case-sensitive name, so "credit_card" or any other string yields
         * UNKNOWN instead of throwing as valueOf would.
         */
        fun nameOf(name: String): CardType {
            return when(name) {
                "CREDIT_CARD" -> CREDIT_CARD
                "DEBIT_CARD" -> DEBIT_CARD
                "PREPAID_CARD" -> PREPAID_CARD
                else -> UNKNOWN
            }
        }
    }
}
