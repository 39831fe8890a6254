/*
 * Forwards a transfer-creation API failure unchanged to the caller-supplied onFailure callback.
 */
package ru.melsarel.brs2.feature_qr_code_payments.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException

internal suspend fun QrPaymentsViewModel.createTransferFailure(
    e: ApiException,
    onFailure: (ApiException) -> Unit
) {
    onFailure(e)
}
