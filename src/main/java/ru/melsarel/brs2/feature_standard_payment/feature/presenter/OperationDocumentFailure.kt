/*
 * Handles a failed document request by stopping the button's loading indicator, then showing a
 * toast with the server's error text or a generic failure message.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.presenter

import ru.melsarel.brs2.feature_standard_payment.R
import ru.melsarel.brs2.feature_standard_payment.feature.model.states.payment_by_accrual.PaymentByAccrualEvents
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

internal class OperationDocumentFailure (
    private val viewModel: StandardPaymentByAccrualsViewModel
){
    suspend operator fun invoke(e: ApiException) {
        // Loading is cleared before the toast is sent, so the button is usable again whatever the
        // error.
        viewModel.updateUiState {
            it.copy(
                buttonState = it.buttonState.copy(isLoading = false)
            )
        }
        // If errorStr is absent, or converting it gives null, the toast uses the
        // base_failed_message string, so the message always has a value.
        viewModel.sendEvent(
            PaymentByAccrualEvents.Toast(
                msg = if (e.errorStr == null)
                    TextData.set(R.string.base_failed_message)
                else e.errorStr?.toTextData()
                    ?: TextData.set(R.string.base_failed_message)
            )
        )
    }
}
