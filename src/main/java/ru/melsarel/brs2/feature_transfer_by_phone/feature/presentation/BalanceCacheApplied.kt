/*
 * Merges cached balances into the product list and keeps the selected source product's balance in
 * step with it. Nothing changes unless the product state is Success.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.presentation

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.balance_cache.BalanceCacheModel
import ru.melsarel.brs2.feature_transfer_by_phone.feature.model.states.ProductListState

internal fun TransferByPhoneViewModel.applyBalanceCache(balances: List<BalanceCacheModel>) {
        var sourceProduct: ProductModel.Product? = _currentSource.value
        if (_productState.value is ProductListState.Success) {
            _productState.value =
                ProductListState.Success(
                    (_productState.value as ProductListState.Success).productsList
                        .map { prod ->
                            balances.find { it.productId.equalsId(prod.productId) }
                                ?.let {
                                    // Products are matched by equalsId, and find takes the first
                                    // matching balance. When the matched product is also the
                                    // current source, the local source copy gets the same balance
                                    // so the source and the list agree.
                                    if (sourceProduct?.productId?.equalsId(it.productId) == true) {
                                        sourceProduct = sourceProduct?.copy(productBalance = it.balance)
                                    }
                                    // A product with no matching balance keeps its own entry
                                    // unchanged.
                                    prod.copy(productBalance = it.balance)
                                } ?: prod
                        }
                )
            // Written back even when nothing matched, in which case it is the value read at the
            // start.
            _currentSource.value = sourceProduct
        }
}
