/*
 * Contract for a credit-info screen: UI state is read from a StateFlow, and amount, email and term
 * changes are pushed back.
 */
package ru.melsarel.brs2.feature_cash_credit.presenter

import kotlinx.coroutines.flow.StateFlow

import ru.melsarel.brs2.feature_cash_credit.model.TermModel
import ru.melsarel.brs2.feature_cash_credit.model.states.CreditInfoUiModelState

interface CreditInfoViewModel {
    val creditInfoUiModelState: StateFlow<CreditInfoUiModelState>
    /**
     * The empty default body lets implementers ignore the term.
     */
    fun setTerm(termModel: TermModel) {}
    fun setAmount(amount: Double)
    fun setEmail(email: String)
}
