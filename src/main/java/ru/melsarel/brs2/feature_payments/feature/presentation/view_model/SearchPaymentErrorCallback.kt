/*
 * Reports a failed payment catalogue search by sending a dialog event through the view model.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model

import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentsEvents
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.toTextData

/**
 * Callback для onError поиска по каталогу платежей.
 */
internal class SearchPaymentErrorCallback(
    private val viewModel: PaymentsListViewModel
) {
    suspend fun invoke(e: ApiException) {
        // The message is errorStr as text, or null when errorStr is null; the dialog's action
        // calls exit on the global router.
        viewModel.sendEvent(
            PaymentsEvents.Dialog(
                DialogData.getErrorDialog(
                    message = e.errorStr?.toTextData(),
                    action = {
                        viewModel.navigation.globalRouter.exit()
                    }
                )
            ))
    }
}
