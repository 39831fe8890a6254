/*
 * Applies each balance list from a flow to the shared products state. It matches the list against
 * the current products and marks the balances as loaded from cache.
 */
package ru.melsarel.brs2.feature_payments_help.domain.products_cache

import kotlinx.coroutines.flow.FlowCollector

import ru.melsarel.brs2.feature_payments_help.api.ProductsCache
import ru.melsarel.brs2.feature_payments_help.model.balance_cache.BalanceCacheModel

private class MatchedBalancesCollector(
    private val productsCache: ProductsCacheImpl
) : FlowCollector<List<BalanceCacheModel>> {
    override suspend fun emit(value: List<BalanceCacheModel>) {
        // Reads the state value on each emission, so every list is matched against the latest
        // products.
        productsCache._allProductsState
            .emit(
                productsCache.toMainProductsWithStatus(
                    productsCache.matchProductsWithBalances(
                        productsCache.allProductsState.value.data, value
                    ),
                    ProductsCache.StatusReceivingProductData.END_LOAD_BALANCES_FROM_CACHE
                )
            )
    }
}
