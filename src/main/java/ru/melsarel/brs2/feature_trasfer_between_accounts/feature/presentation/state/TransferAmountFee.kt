/*
 * Represents the fee calculation for the transfer amount as one of three states. It is either
 * loading, a computed ProductBalance, or an error message with an optional cause.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.state

import ru.melsarel.brs2.utils.general_models.models.ProductBalance

sealed class TransferAmountFee {

    object Loading : TransferAmountFee()

    data class Data(
        val amount: ProductBalance
    ) : TransferAmountFee()

    data class Error(
        val msg: String,
        val cause: Exception? = null
    ) : TransferAmountFee()

}
