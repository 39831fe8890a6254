/*
 * Mirrors the balance cache's loading flag into the shared products state, re-emitting the current
 * products with a start or end status.
 */
package ru.melsarel.brs2.feature_payments_help.domain.products_cache

import ru.melsarel.brs2.feature_payments_help.api.ProductsCache

private suspend fun ProductsCacheImpl.collectBalanceLoadingState() {
    // Suspends while the flow stays active; the product list is kept as is and only the status
    // follows each flag.
    balanceCache.isLoadingBalancesFlow().collect { value ->
        _allProductsState.emit(
            toMainProductsWithStatus(
                allProductsState.value.data,
                when (value) {
                    true -> ProductsCache.StatusReceivingProductData.START_LOAD_BALANCES_FROM_CACHE
                    false -> ProductsCache.StatusReceivingProductData.END_LOAD_BALANCES_FROM_CACHE
                }
            )
        )
    }
}
