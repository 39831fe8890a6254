/*
 * Handles a failed offer load by clearing its loading flag and sending a toast.
 */
package ru.elletix.feature_credit_payment.feature.presenter

import ru.elletix.feature_credit_payment.R
import ru.elletix.feature_credit_payment.feature.model.ui.UiEvents
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

internal fun CreditPaymentViewModel.showOfertError(e: ApiException) {
    updateUiState { copy(isOfertLoading = false) }
    // The toast uses the exception's errorStr when it is not null and falls back to the
    // base_failed_message resource otherwise.
    sendEvent(
        UiEvents.Toast(
            e
                .errorStr
                ?.toTextData()
                ?: TextData.set(R.string.base_failed_message)
        )
    )
}
