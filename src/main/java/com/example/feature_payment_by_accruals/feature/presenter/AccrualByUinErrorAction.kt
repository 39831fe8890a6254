/*
 * Handles a failed accrual-by-UIN request by clearing the loading flag and reporting the error.
 */
package com.example.feature_payment_by_accruals.feature.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData

internal class AccrualByUinErrorAction(
    private val viewModel: AcrrualByPaymentTransferToBudgetViewModel
) {

    operator fun invoke(e: ApiException) {
        viewModel.updateUiState {
            it.copy(
                isLoading = false,
            )
        }
        // errorStr may be null, which passes null text; the callback leaves the screen through the
        // global router.
        viewModel.sendError(e.errorStr?.toTextData()) {
            viewModel.navigation.globalRouter.exit()
        }
    }

}
