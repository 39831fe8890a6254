/*
 * On a failed personal data confirmation, clears the loading flag and shows a toast.
 */
package com.example.feature_payment_by_accruals.feature.presenter

import com.example.feature_payment_by_accruals.feature.model.ui.C2GEvents
import ru.melsarel.brs2.feature_payment_by_accruals.R
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData

/**
 * С2Г personal data confirm failure handling
 */
suspend fun C2GViewModel.handlePersonalDataConfirmFailure(error: ApiException) {
    updateViewState {
        copy(isLoading = false)
    }
    // The toast shows the server's errorStr when it is present, otherwise the generic try-later
    // string resource.
    sendEvent(
        C2GEvents.Toast(
            error.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData()
        )
    )
}
