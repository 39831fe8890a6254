/*
 * Forwards a transfer ApiException unchanged to onFailure; nothing else happens here.
 */
package ru.melsarel.brs2.feature_qr_code_payments.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException

internal fun ForeignFastPaymentPurchaseViewModel.handleTransferFailure(
    e: ApiException,
    onFailure: (ApiException) -> Unit,
) {
    onFailure(e)
}
