/*
 * On a failed document request, this clears the loading flag and sends a toast event with the
 * server's error text, or a generic failure message if the server gave none.
 */
package com.example.feature_payment_by_accruals.feature.presenter

import com.example.feature_payment_by_accruals.feature.model.ui.AccrualByPaymentTransferToBudgetEvents
import ru.melsarel.brs2.feature_payment_by_accruals.R
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

internal class OperationDocumentErrorAction(
    private val viewModel: AcrrualByPaymentTransferToBudgetViewModel
) {

    operator fun invoke(e: ApiException) {
        viewModel.updateUiState {
            it.copy(
                isLoading = false,
            )
        }
        // Unlike the accrual error path, this does not leave the screen, so the user stays and
        // sees only the toast.
        viewModel.sendEvent(AccrualByPaymentTransferToBudgetEvents.Toast(
            e.errorStr?.toTextData() ?: TextData.set(R.string.base_failed_message)
        ))
    }

}
