/*
 * Stops the loading indicator when loading the fast-payment state fails with an ApiException.
 */
package ru.melsarel.brs2.feature_qr_code_payments.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException

internal fun ForeignFastPaymentPurchaseViewModel.onFastPaymentStateError(e: ApiException) {
    updateViewState { copy(isLoading = false) }
}
