/*
 * Product categories, with a lookup by constant name.
 */
package ru.melsarel.brs2.utils.general_models.models.balances

enum class BalanceProductType {
    DEBIT_CARD, CREDIT_CARD, VIRTUALCARD, DEPOSIT, ALL_ACCOUNT, UNKNOWN;

    companion object {
        /**
         * The match is exact and case-sensitive, so "debit_card" or any unknown name returns
         * UNKNOWN instead of throwing.
         */
        fun nameOf(name: String) = values().firstOrNull { it.name == name } ?: UNKNOWN
    }
}
