/*
 * Applies cached balances to the source and target product lists and to the selected products of
 * the transfer screen, then writes all four in one updateUI call. Both lists come from the view
 * model's current uiState. Each ProductModel.Product with a matching cache entry is copied with
 * the cached balance, other entries pass through, and a null list stays null.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.presenter

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.balance_cache.BalanceCacheModel

/**
 * Обработчик изменений балансов из кеша.
 */
internal class BalanceCacheObserver(
    private val viewModel: TransferCardToCardViewModel,
    private val balances: List<BalanceCacheModel>
) {
    /**
     * Применяет актуальные балансы к выбранным и доступным продуктам.
     */
    suspend operator fun invoke() {
        // A var so the map lambda can swap in the refreshed copy; a selection missing from the
        // list keeps its old balance.
        var selectedSource = viewModel.uiState.value.selectedSourceProduct
        val sourceProducts = viewModel.uiState.value.sourceProductList?.map { product ->
            if (product !is ProductModel.Product) return@map product
            // The first cache entry with a matching id wins; an unmatched product is returned as
            // is.
            val cached = balances.firstOrNull { it.productId.equalsId(product.productId) }
                ?: return@map product
            if (selectedSource is ProductModel.Product &&
                selectedSource?.productId?.equalsId(cached.productId) == true
            ) {
                selectedSource = (selectedSource as? ProductModel.Product)?.copy(
                    productBalance = cached.balance
                ) ?: selectedSource
            }
            product.copy(productBalance = cached.balance)
        }

        var selectedTarget = viewModel.uiState.value.selectedTargetProduct
        val targetProducts = viewModel.uiState.value.targetProductList?.map { product ->
            if (product !is ProductModel.Product) return@map product
            val cached = balances.firstOrNull { it.productId.equalsId(product.productId) }
                ?: return@map product
            if (selectedTarget?.productId?.equalsId(cached.productId) == true) {
                // The safe cast keeps the old selection when it is not a Product.
                selectedTarget = (selectedTarget as? ProductModel.Product)?.copy(
                    productBalance = cached.balance
                ) ?: selectedTarget
            }
            product.copy(productBalance = cached.balance)
        }

        viewModel.updateUI { model ->
            model.copy(
                sourceProductList = sourceProducts,
                selectedSourceProduct = selectedSource,
                targetProductList = targetProducts,
                selectedTargetProduct = selectedTarget
            )
        }
    }
}
