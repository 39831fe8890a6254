/*
 * Applies a commission response by stopping the fee spinner, storing the fee and the balance-check
 * result, and then rechecking whether the transfer button may be enabled.
 */
package com.example.feature_payment_by_accruals.feature.presenter

import ru.melsarel.brs2.utils.general_models.models.CommissionModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

internal class CommissionInfoSuccessAction(
    private val viewModel: AcrrualByPaymentTransferToBudgetViewModel
) {

    operator fun invoke(model: CommissionModel) {
        // balanceCheck is copied unchanged from the response, whatever its value.
        viewModel.updateUiState {
            it.copy(
                amountModel = it.amountModel.copy(
                    feeLoading = false,
                    // Without a commission amount, fall back to zero in the payment currency
                    feeAmount = model.amount ?: ProductBalance.ZERO.copy(
                        currency = viewModel.viewState.value.amountModel.amount.currency
                    ),
                    balanceCheck = model.balanceCheck
                ),
            )
        }
        // This is called after the update, so the button check runs against the stored fee and
        // balanceCheck.
        viewModel.checkEnableTransferButton()
    }

}
