/*
 * Ends loading in the view state, then shows the failed request's error text as a toast.
 */
package ru.elletix.feature_transfer_to_budget.feature.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException

internal suspend fun TransferToBudgetViewModel.onReiterationFailed(e: ApiException) {
    updateViewState {
        it.copy(isLoading = false)
    }
    sendToast(e.errorStr)
}
