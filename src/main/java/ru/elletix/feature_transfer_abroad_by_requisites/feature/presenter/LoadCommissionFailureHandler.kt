/*
 * Reacts to a failed commission request by replacing the fee in the view model's UI state with an
 * empty balance; the exception itself is not read.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.feature.presenter

import ru.elletix.feature_transfer_abroad_by_requisites.feature.model.ui.TransferUiModel
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

internal class LoadCommissionFailureHandler(
    private val viewModel: AbroadTransferViewModel,
) : suspend (ApiException) -> Unit {

    override suspend operator fun invoke(_e: ApiException) {
        viewModel.updateUiState { withoutCommission(this) }
    }

    private fun withoutCommission(model: TransferUiModel): TransferUiModel {
        // Starts from the NaN balance and swaps in only the amount's currency, so the fee keeps
        // the same currency as the amount.
        val empty = ProductBalance.NaN.copy(currency = model.amount.currency)
        return model.copy(
            fee = empty,
        )
    }

}
