/*
 * Pairs two validation flags: one for the agreement and one for the client's total income.
 */
package ru.melsarel.brs2.feature_cash_credit.model.states

data class ValidationConditionError(
    val agreement: Boolean,
    val incomeClientTotalSum: Boolean
)
