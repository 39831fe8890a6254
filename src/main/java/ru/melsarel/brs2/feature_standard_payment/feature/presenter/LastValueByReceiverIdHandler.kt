/*
 * Ignores its argument and reloads the payment form for the stored category and receiver ids, with
 * null as the third argument.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.presenter

internal class LastValueByReceiverIdHandler(
    private val viewModel: StandardPaymentViewModel,
    private val categoryId: Int,
    private val receiverId:Int
) {

    operator fun invoke(value: Any?) {
        viewModel.loadPaymentForm(categoryId, receiverId, null)
    }
}
