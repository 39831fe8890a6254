/*
 * Handles a failed operation document request by clearing the loading flag and showing a toast;
 * unlike the lookup failures, no exit action is passed.
 */
package com.example.feature_payment_by_accruals.feature.presenter

import com.example.feature_payment_by_accruals.feature.model.ui.C2GEvents
import ru.melsarel.brs2.feature_payment_by_accruals.R
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

internal fun C2GViewModel.onOperationDocumentFailed(e: ApiException) {
    updateViewState {
        it.copy(isLoading = false)
    }
    // Uses the server's error text when present, otherwise the generic failure string.
    sendEvent(
        C2GEvents.Toast(e.errorStr?.toTextData() ?: TextData.set(R.string.base_failed_message))
    )
}
