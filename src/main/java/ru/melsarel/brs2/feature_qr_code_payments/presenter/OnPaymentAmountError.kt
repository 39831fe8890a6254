/*
 * Handles a failed payment-amount request: shows an error dialog whose action exits, then clears
 * loading and sets exitAfterAddAmountError.
 */
package ru.melsarel.brs2.feature_qr_code_payments.presenter

import ru.melsarel.brs2.feature_qr_code_payments.model.EventState
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.toTextData

internal suspend fun ForeignFastPaymentPurchaseViewModel.onPaymentAmountError(exception: ApiException) {
    // A missing errorStr reaches getErrorDialog as null text.
    sendEvent(EventState.Dialog(DialogData.getErrorDialog(exception.errorStr?.toTextData()) { exit() }))
    updateViewState { viewStateValue.copy(
        isLoading = false,
        exitAfterAddAmountError = true
    ) }
}
