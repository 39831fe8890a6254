/*
 * Applies a found receiver: stores it, notifies onSuccess, opens the dynamic payments screen when
 * the receiver supports dynamic requests, and then refreshes the button state.
 */
package ru.melsarel.brs2.feature_mobile_payment.presenter

import ru.melsarel.brs2.feature_payments_help.model.payment_model.ReceiverModel

internal class ReceiverSuccessHandler(
    private val viewModel: MobilePaymentViewModel,
    private val onSuccess: (ReceiverModel) -> Unit,
) {
    suspend operator fun invoke(model: ReceiverModel) {
        viewModel.paymentHelpViewModelApi.setReceiver(model, false)
        onSuccess(model)
        if (model.supportDynamicRequest) viewModel.navigateToDynamicPaymentsScreen(model.receiverId)
        viewModel.updateButtonsState()
    }
}
