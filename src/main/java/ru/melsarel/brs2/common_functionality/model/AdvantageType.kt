/*
 * Enumerates four advantage kinds with a lenient lookup by name.
 */
package ru.melsarel.brs2.common_functionality.model

enum class AdvantageType {
    AMOUNT,
    TERM,
    RATE,
    MIN_PAYMENT;

    companion object {
        /**
         * Matches exact, case-sensitive names only; null or unknown text gives null instead of an
         * exception.
         */
        fun nameOf(name: String?) = when (name) {
            "RATE" -> RATE
            "TERM" -> TERM
            "MIN_PAYMENT" -> MIN_PAYMENT
            "AMOUNT" -> AMOUNT
            else -> null
        }
    }
}
