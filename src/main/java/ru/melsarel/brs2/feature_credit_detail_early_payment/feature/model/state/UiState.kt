/*
 * Describes the screen states for the early-payment feature: loading, an error with two labelled
 * buttons, or the filled form.
 */
package ru.melsarel.brs2.feature_credit_detail_early_payment.feature.model.state

import ru.melsarel.brs2.feature_credit_detail_early_payment.R
import ru.melsarel.brs2.feature_payments_help.model.AccountPaymentModel
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Being sealed, every state is declared here, so a when over UiState can be exhaustive.
 */
sealed class UiState {

    object Loading : UiState()

    /**
     * Every field has a default, so Error() gives the base failure text with back and repeat
     * buttons that do nothing until actions are passed; equality compares the lambdas by
     * reference.
     */
    data class Error(
        val message: TextData = TextData.set(R.string.base_failed_message),
        val textLeftButton: TextData = TextData.set(R.string.back),
        val actionLeftButton: () -> Unit = {},
        val textRightButton: TextData = TextData.set(R.string.repeat_detail_info),
        val actionRightButton: () -> Unit = {}
    ) : UiState()

    /**
     * By default the new amount is shown and the new last pay date is hidden and null.
     */
    data class UI(
        val product: AccountPaymentModel?,
        val date: TextData,
        val amount: TextData,
        val symbol: TextData,
        val rangeAmount: TextData,
        val rangeAmountError: Boolean = false,
        val newAmountPayment: TextData?,
        val partRepaymentType: TypeEarlyRepayment = TypeEarlyRepayment.default,
        val isShowNewAmount: Boolean = true,
        val isShowNewLastPayDate: Boolean = false,
        val newLastPayDate: TextData? = null
    ) : UiState()
}
