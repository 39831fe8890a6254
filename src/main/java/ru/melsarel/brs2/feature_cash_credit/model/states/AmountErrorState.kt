/*
 * Closed set of three singleton amount-check states: Empty, MinError or MaxError.
 */
package ru.melsarel.brs2.feature_cash_credit.model.states

sealed class AmountErrorState {
    object Empty : AmountErrorState()
    object MinError : AmountErrorState()
    object MaxError : AmountErrorState()
}
