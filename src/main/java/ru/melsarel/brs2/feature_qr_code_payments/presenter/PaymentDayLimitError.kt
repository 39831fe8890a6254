/*
 * Turns a failed day-limit request into an error dialog built from the exception's error text,
 * which may be null.
 */
package ru.melsarel.brs2.feature_qr_code_payments.presenter

import java.util.concurrent.CancellationException

import ru.melsarel.brs2.feature_qr_code_payments.model.EventState
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.toTextData

internal fun ForeignFastPaymentPurchaseViewModel.onPaymentDayLimitError(e: ApiException) {
    // A failure whose cause is a CancellationException produces no dialog.
    if (e.cause !is CancellationException) {
        sendEvent(
            EventState.Dialog(
                DialogData.getErrorDialog(
                    e.errorStr?.toTextData()
                )
            )
        )
    }
}
