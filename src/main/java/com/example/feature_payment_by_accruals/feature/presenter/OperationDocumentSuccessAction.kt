/*
 * After a document request, this clears the loading flag and opens the returned file if there is
 * one.
 */
package com.example.feature_payment_by_accruals.feature.presenter

import java.io.File

internal class OperationDocumentSuccessAction(
    private val viewModel: AcrrualByPaymentTransferToBudgetViewModel
) {

    operator fun invoke(uri: File?) {
        viewModel.updateUiState {
            it.copy(
                isLoading = false,
            )
        }
        // A null file stops here, with loading cleared and nothing opened.
        uri?.let {
            viewModel.openDocument(it)
        }
    }

}
