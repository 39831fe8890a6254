/*
 * Handles a failed receiver lookup: restores the receiver from the initial payment data if one
 * exists, stops loading, then either calls onFailure or shows an error dialog.
 */
package ru.melsarel.brs2.feature_mobile_payment.presenter

import ru.melsarel.brs2.feature_mobile_payment.R
import ru.melsarel.brs2.feature_payments_help.model.states.PaymentHelpUiAction
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.TextData

internal class ReceiverErrorHandler(
    private val viewModel: MobilePaymentViewModel,
    private val onFailure: (() -> Unit)?,
) {
    suspend operator fun invoke(e: ApiException) {
        // Fall back to the receiver from the initial payment data
        viewModel.paymentHelpViewModelApi.viewState.value.initPaymentData?.receiver?.also {
            viewModel.paymentHelpViewModelApi.setReceiver(it, false)
        }
        viewModel.paymentHelpViewModelApi.setLoading(false)
        // A supplied onFailure replaces the dialog entirely; the dialog with errorStr or the
        // generic error appears only when the callback is null.
        if (onFailure != null) onFailure.invoke()
        else viewModel.paymentHelpViewModelApi.action(
            PaymentHelpUiAction.Dialog(
                e.errorStr?.toTextData() ?: TextData.set(R.string.error)
            )
        )
    }
}
