/*
 * Loads card balances from the API in two passes and publishes the shared products state after
 * each pass. It then marks main data as loaded and stores every known balance in the balance
 * cache.
 */
package ru.melsarel.brs2.feature_payments_help.domain.products_cache

import ru.melsarel.brs2.feature_payments_help.api.ProductsCache
import ru.melsarel.brs2.feature_payments_help.model.balance_cache.BalanceCacheModel
import ru.melsarel.brs2.utils.general_models.models.ProductType

internal suspend fun ProductsCacheImpl.loadBalancesAndCache() {
    // Balances of the last sorted cards are loaded first, the rest afterwards
    val targetProducts = allProductsState.value.data
        .filter { it.productId.productType == ProductType.CARD && it.sortOrder != null }
        .sortedBy { it.sortOrder }
        .takeLast(6)

    // The list is captured before loading, so changed products are merged into this starting
    // snapshot.
    val allProductsRef = allProductsState.value.data
    loadBalanceForProducts(targetProducts, false)
        .let { replaceChangedProductInResultList(allProductsRef, it) }
        .let {
            _allProductsState.emit(
                toMainProductsWithStatus(it, ProductsCache.StatusReceivingProductData.LOAD_BALANCES_FROM_API)
            )
        }
    // Runs only when there are more products than the first batch; for example, 8 products and 3
    // sorted cards gives 8 > 3. This pass reloads the whole current list, including the first
    // batch.
    if (allProductsState.value.data.size > targetProducts.size) {
        loadBalanceForProducts(allProductsState.value.data, false)
            .let {
                _allProductsState.emit(
                    toMainProductsWithStatus(it, ProductsCache.StatusReceivingProductData.LOAD_BALANCES_FROM_API)
                )
            }
    }
    _allProductsState.emit(
        toMainProductsWithStatus(
            allProductsState.value.data,
            ProductsCache.StatusReceivingProductData.END_LOADING_MAIN_DATA
        )
    )
    // Only products with a non-null balance are written to the cache.
    val balanceInfo = allProductsState.value.data.mapNotNull { p ->
        p.cardBalance?.let { BalanceCacheModel(p.productId, it) }
    }
    balanceCache.addProductsWithBalance(balanceInfo)
}
