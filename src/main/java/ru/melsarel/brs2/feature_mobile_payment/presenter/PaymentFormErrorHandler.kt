/*
 * Shows an API error from loading the payment form as a dialog through the payment-help API, using
 * the server's errorStr when present and the generic error string otherwise.
 */
package ru.melsarel.brs2.feature_mobile_payment.presenter

import ru.melsarel.brs2.feature_mobile_payment.R
import ru.melsarel.brs2.feature_payments_help.model.states.PaymentHelpUiAction
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.TextData

internal class PaymentFormErrorHandler(
    private val viewModel: MobilePaymentViewModel
) {
    suspend operator fun invoke(e: ApiException) = viewModel.paymentHelpViewModelApi.action(
        PaymentHelpUiAction.Dialog(
            e.errorStr?.toTextData() ?: TextData.set(R.string.error)
        )
    )
}
