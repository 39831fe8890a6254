/*
 * Reports a failed transfer confirmation as a dialog error that carries the exception's error
 * text.
 */
package ru.melsarel.brs2.feature_qr_code_payments.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException

internal suspend fun QrPaymentsViewModel.confirmTransferFailure(e: ApiException) {
    setDialogError(e.errorStr)
}
