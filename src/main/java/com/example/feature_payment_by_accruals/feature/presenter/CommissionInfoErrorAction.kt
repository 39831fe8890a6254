/*
 * On a failed commission request, this stops the fee spinner, sets the fee to zero and rechecks
 * whether the transfer button may be enabled.
 */
package com.example.feature_payment_by_accruals.feature.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

internal class CommissionInfoErrorAction(
    private val viewModel: AcrrualByPaymentTransferToBudgetViewModel
) {

    operator fun invoke(e: ApiException) {
        // The zero fee takes the currency of the amount in viewState, so the fee and the amount
        // share one currency.
        viewModel.updateUiState {
            it.copy(
                amountModel = it.amountModel.copy(
                    feeLoading = false,
                    feeAmount = ProductBalance.ZERO.copy(currency = viewModel.viewState.value.amountModel.amount.currency)
                ),
            )
        }
        viewModel.checkEnableTransferButton()
    }

}
