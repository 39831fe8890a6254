/*
 * Handles a failed deposit creation by restoring the open-deposit button to enabled and not
 * loading, then showing an error dialog.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel

import ru.melsarel.brs2.featureOpenDeposit.R
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

internal fun DepositOfferDetailViewModel.onCreateDepositError(e: ApiException) {
    updateUiState {
        it.copy(
            buttonState = it.buttonState.copy(
                isLoading = false,
                isEnabled = true
            )
        )
    }
    // Uses the server's error text when present, otherwise the default loading-error string.
    sendDialogError(
        e.errorStr?.toTextData()
            ?: TextData.set(R.string.loading_error_default)
    )
}
