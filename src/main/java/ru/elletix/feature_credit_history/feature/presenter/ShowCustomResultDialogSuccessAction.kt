/*
 * Suspending success handler for a purchase confirmation that first shows the view model's success
 * dialog for the received model and then runs onSuccess.
 */
package ru.elletix.feature_credit_history.feature.presenter

import ru.elletix.feature_credit_history.feature.model.response.CreditHistoryPurchaseConfirmModel

internal class ShowCustomResultDialogSuccessAction(
    private val viewModel: CreditHistoryPaymentViewModel,
    private val onSuccess: () -> Unit
) : suspend (CreditHistoryPurchaseConfirmModel) -> Unit {
    override suspend fun invoke(model: CreditHistoryPurchaseConfirmModel) {
        viewModel.showSuccessDialog(model)
        // Runs only after showSuccessDialog returns, so an exception thrown there skips this
        // callback.
        onSuccess()
    }
}
