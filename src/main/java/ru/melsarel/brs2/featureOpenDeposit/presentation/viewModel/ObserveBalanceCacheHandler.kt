/*
 * Copies cached balances onto the source products in the view state. It then writes the new list
 * and selection in one update and rechecks the amount error against the new balances.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel

import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_selection.DepositSelectionUiModel
import ru.melsarel.brs2.feature_payments_help.model.ProductModel.Product
import ru.melsarel.brs2.feature_payments_help.model.balance_cache.BalanceCacheModel

internal class ObserveBalanceCacheHandler(
    private val viewModel: DepositSelectionViewModel,
    private val balances: List<BalanceCacheModel>,
) {
    suspend operator fun invoke() {
        var selected = viewModel._viewState.value.selectedSource
        // A product takes the balance of the first cache entry with a matching id, and a product
        // with no entry is kept as it is. A null sources list stays null.
        val updated = viewModel._viewState.value.sourcesModel.sources?.map { product ->
            balances.firstOrNull { debBalance ->
                debBalance.productId.equalsId(product.productId)
            }?.let { balance ->
                if (selected?.productId?.equalsId(balance.productId) == true)
                    // The selection is updated only while mapping a listed product whose entry
                    // matches it. A selected source missing from the list keeps its old balance.
                    selected = selected?.copy(
                        productBalance = balance.balance
                    ) ?: selected
                product.copy(
                    productBalance = balance.balance
                )
            } ?: product
        }
        viewModel.updateViewState {
            it.withSources(
                selectedSource = selected,
                list = updated
            )
        }
        viewModel.checkAmountError()
    }

    private fun DepositSelectionUiModel.withSources(
        selectedSource: Product?,
        list: List<Product>?,
    ) =
        copy(
            selectedSource = selectedSource,
            sourcesModel = sourcesModel.copy(
                sources = list,
            )
        )
}
