/*
 * Suspending handler that stores a loaded purchase form in the view model's UI state and clears
 * the loading flag, all in one state update.
 */
package ru.elletix.feature_credit_history.feature.presenter

import ru.elletix.feature_credit_history.feature.model.response.CreditHistoryPurchaseFormModel

internal class StartLoadingDataFormAction(
    private val viewModel: CreditHistoryPaymentViewModel
) : suspend (CreditHistoryPurchaseFormModel) -> Unit {
    override suspend fun invoke(model: CreditHistoryPurchaseFormModel) {
        viewModel.updateUiState {
            // A null amount in the model keeps the state's existing amount, while a non-null
            // amount replaces it.
            copy(
                purchaseFormModel = model,
                amount = model.amount ?: amount,
                isLoading = false,
            )
        }
    }
}
