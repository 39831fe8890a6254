/*
 * Merges newly fetched server products with products read from the database, then starts the
 * follow-up work that updates the shared products state. Each server product keeps its own data
 * but takes balance and credit debt from the database entry with the same productId when those
 * values are usable. The merged list is emitted with the API status, and its ids are registered in
 * balanceCache. Four coroutines are then launched on scope: stage 2, stage 3, a balance-cache
 * collector and an SBP-card request. Each reads allProductsState.value when it emits, so its
 * update builds on the most recently emitted state.
 */
package ru.melsarel.brs2.feature_payments_help.domain.products_cache

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_payments_help.api.ProductsCache
import ru.melsarel.brs2.feature_payments_help.model.balance_cache.BalanceCacheModel
import ru.melsarel.brs2.feature_payments_help.model.products.CardProductModel
import ru.melsarel.brs2.rest_api.isSuccess

/**
 * Слияние продуктов с сервера: отмена задачи загрузки из БД, запись в кэш, параллельная загрузка стадий.
 */
internal suspend fun ProductsCacheImpl.mergeProductsFromApi(
    apiProducts: List<CardProductModel>,
    currentDbJob: Job?,
    productsFromDb: List<CardProductModel>,
) {
    // Stops any pending database load before the merged list is emitted. A null job means there is
    // nothing to cancel.
    currentDbJob?.cancel()
    val merged =
        apiProducts.map { productFromApi ->
            val productFromDb = productsFromDb.find { it.productId == productFromApi.productId }
            // Баланс из БД, если он есть и не NaN, иначе баланс с сервера
            val balance =
                productFromDb?.cardBalance?.ifNaNWithNull() ?: productFromApi.cardBalance
            // The database debt wins only if a matching product exists and its debt is non-null.
            // For example, a database debt of null and a server debt of 500 gives 500.
            val creditDebt =
                if (productFromDb != null && productFromDb.creditDebt != null) {
                    productFromDb.creditDebt
                } else {
                    productFromApi.creditDebt
                }
            productFromApi.copy(
                label = productFromApi.label,
                cardBalance = balance,
                creditDebt = creditDebt,
            )
        }
    _allProductsState.emit(
        merged.toMainProductsWithStatus(
            ProductsCache.StatusReceivingProductData.LOAD_PRODUCTS_FROM_API,
        ),
    )
    balanceCache.addProductsId(allProductsState.value.data.map { it.productId })
    scope.launch { loadProductsStage2() }
    scope.launch { loadProductsStage3() }
    scope.launch {
        // On every balances emission, each product takes the cached balance with the same
        // productId. It keeps its current balance when no cached balance matches, and the status
        // is emitted as null.
        balanceCache.balancesFlow.collect { balancesListFlow ->
            val balances = balancesListFlow.data
            val updatedProducts =
                allProductsState.value.data.map { product: CardProductModel ->
                    val balance =
                        balances.find { it.productId == product.productId }?.balance
                    product.copy(cardBalance = balance ?: product.cardBalance)
                }
            _allProductsState.emit(updatedProducts.toMainProductsWithStatus(null))
        }
    }
    scope.launch {
        // On success, the SBP flags are applied and the balances are cached. On failure, the
        // merged list is saved to the database instead.
        repository
            .getSbpCards()
            .isSuccess { cards ->
                val updatedProducts =
                    allProductsState.value.data.map { product ->
                        product.copy(
                            mainCardSbp = cards.selectedCard?.productId?.cardId == product.productId.cardId,
                            sbpCards =
                                cards.availableCards.firstOrNull {
                                    it.productId.cardId == product.productId.cardId
                                } != null,
                        )
                    }
                _allProductsState.emit(updatedProducts.toMainProductsWithStatus())
                // Only products with a non-null cardBalance are added to the balance cache.
                balanceCache.addProductsWithBalance(
                    allProductsState.value.data.mapNotNull { product ->
                        product.cardBalance?.let { balance ->
                            BalanceCacheModel(product.productId, balance)
                        }
                    },
                )
            }.result(
                onFailed = {
                    repository.saveProductsClientToDB(merged)
                },
            )
    }
}
