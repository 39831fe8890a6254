/*
 * Second contract for the credit-info screen, exposing a StateFlow of the V2 state and taking an
 * amount, an insurance-with-payment choice and a term; here every setter must be implemented.
 */
package ru.melsarel.brs2.feature_cash_credit.presenter

import kotlinx.coroutines.flow.StateFlow

import ru.melsarel.brs2.feature_cash_credit.model.InsuranceTypeWithPaymentModel
import ru.melsarel.brs2.feature_cash_credit.model.TermModel
import ru.melsarel.brs2.feature_cash_credit.model.states.CreditInfoUiModelStateV2

interface CreditInfoViewModelV2 {
    val creditInfoUiModelState: StateFlow<CreditInfoUiModelStateV2>
    /**
     * Amount is an Int here, unlike the Double in CreditInfoViewModel.
     */
    fun setAmount(amount: Int)
    fun setInsuranceWithPayment(insuranceTypeWithPaymentModel: InsuranceTypeWithPaymentModel)
    fun setTerm(termModel: TermModel)
}
