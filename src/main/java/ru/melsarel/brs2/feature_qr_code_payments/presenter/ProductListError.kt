/*
 * Handles a failed product-list load by sending an error dialog that carries an exit() callback,
 * then clearing the sources loading flag.
 */
package ru.melsarel.brs2.feature_qr_code_payments.presenter

import ru.melsarel.brs2.feature_qr_code_payments.model.EventState
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.toTextData

internal fun ForeignFastPaymentPurchaseViewModel.onProductListError(e: ApiException) {
    sendEvent(EventState.Dialog(DialogData.getErrorDialog(e.errorStr?.toTextData()) { exit() }))
    // The flag is cleared even on failure so loading does not persist.
    updateViewState {
        it.copy(sourcesModel = it.sourcesModel.copy(isLoading = false))
    }
}
