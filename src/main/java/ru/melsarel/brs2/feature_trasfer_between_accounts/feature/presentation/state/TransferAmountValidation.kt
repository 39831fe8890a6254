/*
 * Lists the possible outcomes of checking an entered transfer amount; only the two failure cases
 * carry text to show.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.state

import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toMoneyStringAutoInt

import u.melsarel.brs2.feature_trasfer_between_accounts.R

sealed class TransferAmountValidation {
    object Empty: TransferAmountValidation()

    object Valid: TransferAmountValidation()

    /**
     * The text defaults to a string resource filled with minAmount formatted as money, so passing
     * only minAmount yields ready error text.
     */
    data class AmountIsNotValid(
        val minAmount: Double,
        val validationText: TextData =
            TextData.set(R.string.transfer_between_accounts_amount_error_text, listOf(minAmount.toMoneyStringAutoInt()))
    ): TransferAmountValidation()

    data class BalanceIsNotValid(
        val text: TextData = TextData.set(R.string.not_enough_money)
    ): TransferAmountValidation()

}
