/*
 * Handles a failed commission lookup by ending fee loading and showing a fee of zero, so the
 * amount section leaves its loading state.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

internal class CommissionInfoFailure (
    private val viewModel: StandardPaymentByAccrualsViewModel
){
    suspend operator fun invoke(e: ApiException) {
        viewModel.updateUiState {
            // The zero fee takes its currency from the current payment amount, so fee and amount
            // show in the same currency.
            it.copy(
                amountModel = it.amountModel.copy(
                    feeLoading = false,
                    feeAmount = ProductBalance.ZERO.copy(
                        currency = viewModel.viewState.value.amountModel.amount.currency
                    ),
                )
            )
        }
    }
}
