/*
 * Builds an error dialog from an ApiException and hands it to the payments list view model as a
 * PaymentsEvents.Dialog event.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model

import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentsEvents
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

internal class PaymentsListTransferAbroadSbpErrorHandler(
    private val model: PaymentsListViewModel
) {
    suspend operator fun invoke(e: ApiException) {
        // Uses the server error text, or the default loading-error string when errorStr is null.
        val errorMessage = e.errorStr?.toTextData()
            ?: TextData.set(R.string.loading_error_default)
        val dialog = R.string.ok.toTextData().let { button ->
            DialogData(message = errorMessage, negativeButton = button)
                .setErrorTitle()
        }
        model.sendEvent(PaymentsEvents.Dialog(dialog))
    }
}
