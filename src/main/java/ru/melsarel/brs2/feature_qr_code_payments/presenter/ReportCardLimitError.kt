/*
 * Handles a failed card-limit request: it clears the amount error and loading, then shows an error
 * dialog.
 */
package ru.melsarel.brs2.feature_qr_code_payments.presenter

import ru.melsarel.brs2.feature_qr_code_payments.model.EventState
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.toTextData

internal fun ForeignFastPaymentPurchaseViewModel.reportCardLimitError(e: ApiException) {
    updateViewState { copy(amountError = null, amountLoading = false) }
    // A null errorStr is passed to getErrorDialog as null.
    sendEvent(EventState.Dialog(DialogData.getErrorDialog(e.errorStr?.toTextData())))
}
