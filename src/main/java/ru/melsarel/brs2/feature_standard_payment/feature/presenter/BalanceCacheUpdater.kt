/*
 * Merges cached balances into the view model's payment sources and the selected source, writing
 * both in a single state update so the selection's balance matches its entry in the list.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.presenter

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.balance_cache.BalanceCacheModel
import ru.melsarel.brs2.feature_payments_help.model.source.ProductSourcesModel

/**
 * Применяет кэш актуальных балансов: обновляет [ProductSourcesModel] и [selectedSource].
 */
internal class BalanceCacheUpdater(
    private val viewModel: StandardPaymentByAccrualsViewModel,
    private val balances: List<BalanceCacheModel>,
) {

    suspend fun handle() {
        val state = viewModel.viewState.value
        // The selection is read from the state snapshot before the update and is changed inside
        // the lambda whenever its product matches a cached balance.
        var newSelected: ProductModel.Product? = state.selectedSource

        viewModel.updateUiState { uiState ->
            val newSources = uiState.sourcesModel.sources?.map { source ->
                val balance = balances.firstOrNull { balanceModel ->
                    balanceModel.productId.equalsId(source.productId)
                }

                // Sources with no matching balance stay as they are; if several balances match one
                // source, firstOrNull takes the first.
                if (balance != null) {
                    // Example: if the selected product shows 300 and the cache holds 500 for the
                    // same id, both the selection and its source entry get 500.
                    if (newSelected?.productId?.equalsId(balance.productId) == true) {
                        newSelected = newSelected?.copy(productBalance = balance.balance)
                    }
                    source.copy(productBalance = balance.balance)
                } else source
            }

            // When sources is null, map is skipped, so sources stay null and the selection keeps
            // its old balance.
            uiState.copy(
                sourcesModel = uiState.sourcesModel.copy(sources = newSources),
                selectedSource = newSelected,
            )
        }
    }
}
