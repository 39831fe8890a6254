/*
 * Shows a failed subscription cancel by passing the exception's error text to setDialogError.
 */
package ru.melsarel.brs2.feature_qr_code_payments.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException

internal suspend fun QrPaymentsViewModel.cancelSubscriptionFailure(e: ApiException) {
    setDialogError(e.errorStr)
}
