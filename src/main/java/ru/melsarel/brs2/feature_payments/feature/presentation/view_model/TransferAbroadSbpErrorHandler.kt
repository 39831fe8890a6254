/*
 * Shows an error dialog when the abroad SBP transfer request fails with an ApiException. The
 * dialog is sent as a one-off PaymentsEvents.Dialog event rather than as a change to screen state.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model

import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentsEvents
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

internal class TransferAbroadSbpErrorHandler(
    private val viewModel: PaymentsViewModel
) : suspend (ApiException) -> Unit {

    override suspend fun invoke(e: ApiException) {
        // The server's errorStr is used first; when it is null, the dialog falls back to the
        // default loading error string resource.
        viewModel.sendEvent(
            PaymentsEvents.Dialog(
                data = DialogData.getErrorDialog(
                    message = e.errorStr?.toTextData() ?: TextData.set(
                        R.string.loading_error_default
                    )
                )
            )
        )
    }
}
