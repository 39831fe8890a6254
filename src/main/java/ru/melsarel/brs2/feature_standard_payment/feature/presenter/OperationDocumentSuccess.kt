/*
 * Handles the result of a document request: it stops the button's loading indicator and, when a
 * file arrived, opens it through the view model.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.presenter

import java.io.File

internal class OperationDocumentSuccess (
    private val viewModel: StandardPaymentByAccrualsViewModel
){
    suspend operator fun invoke(file: File?) {
        viewModel.updateUiState {
            it.copy(
                buttonState = it.buttonState.copy(isLoading = false),
            )
        }
        // A null file only ends loading and causes no navigation.
        if (file != null)
            viewModel.navigateToDocument(
                file = file
            )
    }
}
