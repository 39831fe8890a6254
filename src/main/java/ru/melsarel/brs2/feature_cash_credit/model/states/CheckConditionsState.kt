/*
 * Sealed set of four singleton outcomes: Empty, two passport states, and AccountEmpty.
 */
package ru.melsarel.brs2.feature_cash_credit.model.states

sealed class CheckConditionsState {
    object Empty : CheckConditionsState()
    object PassportExpired : CheckConditionsState()
    object PassportProcessing : CheckConditionsState()
    object AccountEmpty : CheckConditionsState()
}
