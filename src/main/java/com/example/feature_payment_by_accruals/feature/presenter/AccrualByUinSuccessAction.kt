/*
 * Handles a loaded accrual by clearing the loading flag, building the view state from the model
 * and category, and then requesting commission info.
 */
package com.example.feature_payment_by_accruals.feature.presenter

import ru.melsarel.brs2.feature_payments_help.model.accruals.AccrualModel

internal class AccrualByUinSuccessAction(
    private val viewModel: AcrrualByPaymentTransferToBudgetViewModel,
    private val categoryId: Int
) {

    operator fun invoke(model: AccrualModel) {
        viewModel.updateUiState {
            it.copy(
                isLoading = false,
            )
        }
        viewModel.initViewState(model, categoryId)
        // This runs after initViewState, so the state built from this model is in place before
        // commission is requested.
        viewModel.getCommissionInfo()
    }

}
