/*
 * On a failed personal-data confirmation request, clears the loading flag in the UI state and then
 * shows the error text as a toast.
 */
package ru.melsarel.brs2.feature_qr_code_payments.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException

internal suspend fun QrPaymentsViewModel.createPersonalDataConfirmFailure(e: ApiException) {
    _uiDataState.value = uiModel.copy(
        isLoading = false
    )
    setToastError(e.errorStr)
}
