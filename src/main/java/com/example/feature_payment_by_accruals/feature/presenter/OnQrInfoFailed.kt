/*
 * Handles a failed QR info request by clearing the loading flag and showing the exception message,
 * with a global router exit as the error's action.
 */
package com.example.feature_payment_by_accruals.feature.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData

internal fun C2GViewModel.onQrInfoFailed(e: ApiException) {
    updateViewState {
        it.copy(isLoading = false)
    }
    sendError(e.message?.toTextData()) { navigation.globalRouter.exit() }
}
