/*
 * Handles a failed client lookup: it stops loading and raises an error dialog event carrying the
 * server's error text.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.feature.presenter

import ru.melsarel.brs2.feature_transfer_by_requisites.feature.model.states.TbrEvents
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.toTextData

/**
 * **Ошибка** выполнения запроса информации о клиенте [getClientInfo]
 * */
internal suspend fun TransferByRequisitesViewModel.reportClientInfoError(e: ApiException) {
    updateUiState {
        it.copy(
            isLoading = false
        )
    }
    // A null errorStr yields a null text, leaving the dialog's message to getErrorDialog.
    sendEvent(TbrEvents.Dialog(DialogData.getErrorDialog(e.errorStr?.toTextData())))
}
