/*
 * Copies freshly cached balances onto the product sources in the view model state and onto the
 * selected source, then writes both back in one state update. Products and balances are paired by
 * equalsId on their product ids, and a product with no cached balance stays as it was.
 */
package ru.elletix.feature_transfer_to_budget.feature.presenter

import kotlinx.coroutines.CoroutineScope
import ru.elletix.feature_transfer_to_budget.feature.model.state.TransferToBudgetState
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.balance_cache.BalanceCacheModel
import ru.melsarel.brs2.feature_payments_help.model.source.ProductSourcesModel

internal class BalanceCacheObserver(
    private val viewModel: TransferToBudgetViewModel,
    private val balances: List<BalanceCacheModel>,
) {
    /**
     * #### Применение полученных продуктов и их балансов
     *
     * Если текущий счет списания отсутствует, метод завершается.
     *
     * Из полученных балансов обновляет сумму списка продуктов.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Without a selected source nothing is written, even when some products have new balances.
        if (viewModel.viewState.value.selectedSource == null) return
        var newSelectedSource = viewModel.viewState.value.selectedSource

        val updatedProducts = viewModel.viewState.value.sourcesModel.sources?.map { source ->
            val newBalance = balances.find { it.productId.equalsId(source.productId) }
            if (newBalance != null) {
                // The selected source gets a new balance only while a listed product with the same
                // id is being mapped, so a selected source missing from the list keeps its old
                // balance.
                if (newSelectedSource?.productId?.equalsId(newBalance.productId) == true) {
                    newSelectedSource =
                        newSelectedSource?.copy(productBalance = newBalance.balance)
                }
                source.copy(productBalance = newBalance.balance)
            } else {
                source
            }
        }

        viewModel.updateViewState {
            updatedState(updatedProducts, newSelectedSource, it)
        }
    }

    /**
     * Возвращает [state], в который устанавливаются значения [updatedProducts] и [newSelectedSource]
     */
    private fun updatedState(
        updatedProducts: List<ProductModel.Product>?,
        newSelectedSource: ProductModel.Product?,
        state: TransferToBudgetState,
    ): TransferToBudgetState {
        // The sources model is built fresh from the mapped list, and a null sources list gives a
        // model built from null.
        return state.copy(
            sourcesModel = ProductSourcesModel(updatedProducts),
            selectedSource = newSelectedSource,
        )
    }
}
