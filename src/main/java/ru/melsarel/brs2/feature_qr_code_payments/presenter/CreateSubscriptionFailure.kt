/*
 * Forwards a subscription-creation API failure unchanged to the caller's onFailure callback.
 */
package ru.melsarel.brs2.feature_qr_code_payments.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException

internal suspend fun QrPaymentsViewModel.createSubscriptionFailure(
    e: ApiException,
    onFailure: (ApiException) -> Unit
) {
    onFailure(e)
}
