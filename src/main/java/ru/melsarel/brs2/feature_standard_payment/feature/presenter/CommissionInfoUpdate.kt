/*
 * Applies a received commission to the amount section of the UI state: it ends fee loading, sets
 * the fee and stores the commission's balance check result.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.presenter

import ru.melsarel.brs2.utils.general_models.models.CommissionModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

internal class CommissionInfoUpdate (
    private val viewModel: StandardPaymentByAccrualsViewModel
){
    suspend operator fun invoke(commission: CommissionModel) {
        viewModel.updateUiState {
            // When the commission carries no amount, the fee falls back to zero in the payment
            // amount's currency, the same value the failure handler sets.
            it.copy(
                amountModel = it.amountModel.copy(
                    feeLoading = false,
                    feeAmount =  commission.amount ?: ProductBalance.ZERO.copy(
                        currency = viewModel.viewState.value.amountModel.amount.currency
                    ),
                    balanceCheck = commission.balanceCheck
                )
            )
        }
    }
}
