/*
 * A second shape of the credit info state, in which the amount is an Int and the email a plain
 * String.
 */
package ru.melsarel.brs2.feature_cash_credit.model.states

import ru.melsarel.brs2.feature_cash_credit.model.InsuranceTypeWithPaymentModel
import ru.melsarel.brs2.feature_cash_credit.model.StaticData
import ru.melsarel.brs2.utils.help_data.TextData

interface CreditInfoUiModelStateV2 {

    val staticData: StaticData?
    val amountErrorState: AmountErrorState
    val currentAmount: Int
    val currentEmail: String
    val paymentError: Boolean
    val insuranceTypeWithPaymentList: List<InsuranceTypeWithPaymentModel>
    /**
     * Both the label and the hint are nullable, so an implementer may leave the monthly payment
     * text unset.
     */
    val creditMontlyPaymentLabel: TextData?
    val creditMontlyPaymentHint: TextData?
}
