/*
 * Handles a failed recalculation of the deposit offer by clearing the screen's loading flag and
 * showing a toast.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel

import ru.melsarel.brs2.featureOpenDeposit.R
import ru.melsarel.brs2.featureOpenDeposit.domain.model.UiEvents
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

internal fun DepositOfferDetailViewModel.onCalculateDepositOfferDetailError(e: ApiException) {
    updateUiState {
        it.copy(isLoading = false)
    }
    // Falls back to the default loading-error string when the exception carries no error text.
    sendEvent(
        UiEvents.Toast(
            e.errorStr?.toTextData()
                ?: TextData.set(R.string.loading_error_default)
        )
    )
}
