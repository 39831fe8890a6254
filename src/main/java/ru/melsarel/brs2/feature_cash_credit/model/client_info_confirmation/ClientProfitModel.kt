/*
 * Holds two amounts, both defaulting to 0.0 when not given.
 */
package ru.melsarel.brs2.feature_cash_credit.model.client_info_confirmation

data class ClientProfitModel(
    val amount: Double = 0.0,
    val documentedAmount: Double = 0.0
)
