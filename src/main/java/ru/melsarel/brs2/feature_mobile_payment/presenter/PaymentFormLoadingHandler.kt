/*
 * Clears the payment-help loading flag once form loading completes, ignoring the value passed in.
 */
package ru.melsarel.brs2.feature_mobile_payment.presenter

internal class PaymentFormLoadingHandler(
    private val viewModel: MobilePaymentViewModel,
) {
    suspend operator fun invoke(value: Any?) {
        viewModel.paymentHelpViewModelApi.setLoading(false)
    }
}
