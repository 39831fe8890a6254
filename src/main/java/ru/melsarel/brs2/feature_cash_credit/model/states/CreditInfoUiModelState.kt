/*
 * Declares, as read-only properties, the state a credit info form exposes; the amount is a Double
 * and the texts are TextData.
 */
package ru.melsarel.brs2.feature_cash_credit.model.states

import ru.melsarel.brs2.feature_cash_credit.model.StaticData
import ru.melsarel.brs2.utils.help_data.TextData

interface CreditInfoUiModelState {

    val staticData: StaticData?
    val emailValidateState: Boolean
    val amountErrorState: AmountErrorState
    val monthlyPayment: TextData
    val currentAmount: Double
    val currentEmail: TextData
}
