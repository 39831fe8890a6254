/*
 * Loads cards into the shared product state in stages, emitting each stage with
 * LOAD_PRODUCTS_FROM_DB status. The six cards with the highest sortOrder get balances loaded and
 * replace matching entries of the current list. When that list holds more products than the cards
 * given, cached balances are filled in and emitted first, then balances for the whole merged list
 * are loaded and emitted.
 */
package ru.melsarel.brs2.feature_payments_help.domain.products_cache

import ru.melsarel.brs2.feature_payments_help.api.ProductsCache
import ru.melsarel.brs2.feature_payments_help.model.products.CardProductModel

/**
 * Загрузить список продуктов из БД
 */
internal suspend fun ProductsCacheImpl.loadProductsFromDb(cards: List<CardProductModel>) {
    // Cards with a null sortOrder are dropped, and given sortOrders 1 to 8, only cards 3 to 8 are
    // kept.
    val mainProductsWithState = cards.filter { it.sortOrder != null }
        .sortedBy { it.sortOrder }
        // берем не более 6 последних продуктов
        .takeLast(6)
        .let { loadBalanceForProducts(it, false) }

    val concatList = replaceChangedProductInResultList(
        allProductsState.value.data,
        mainProductsWithState,
    )
    _allProductsState.emit(
        toMainProductsWithStatus(
            concatList,
            ProductsCache.StatusReceivingProductData.LOAD_PRODUCTS_FROM_DB)
    )

    // если в общем списке продуктов больше, чем пришло карточек,
    // подставляем закешированные балансы и заново загружаем балансы продуктов
    val actualAllProducts = allProductsState.value.data
    if (actualAllProducts.size > cards.size) {
        val balances = actualAllProducts.map { mainProduct -> mainProduct.productId }
            .let { listOfIds -> balanceCache.getBalancesByProductIdCache(listOfIds) }

        val filledPrevProducts = concatList.map { it1 ->
            it1.copy(cardBalance = balances?.find {
                it1.productId.equalsId(it.productId)
            }?.balance)
        }
        _allProductsState.emit(
            toMainProductsWithStatus(
                filledPrevProducts,
                ProductsCache.StatusReceivingProductData.LOAD_PRODUCTS_FROM_DB)
        )

        loadBalanceForProducts(concatList, false)
            .let {
                _allProductsState.emit(
                    toMainProductsWithStatus(
                        it,
                        ProductsCache.StatusReceivingProductData.LOAD_PRODUCTS_FROM_DB)
                )
            }
    }
}
