/*
 * Turns a failed products request into a state update that still shows the products read from the
 * database.
 */
package ru.melsarel.brs2.feature_payments_help.domain.products_cache

import ru.melsarel.brs2.feature_payments_help.api.ProductsCache
import ru.melsarel.brs2.feature_payments_help.model.products.CardProductModel
import ru.melsarel.brs2.rest_api.utils.ApiException

private suspend fun ProductsCacheImpl.handleProductsApiError(
    productsFromDb: List<CardProductModel>,
    e: ApiException
) {
    // The exception is not used; the database list replaces the current products, paired with the
    // main-data error status.
    _allProductsState.emit(
        toMainProductsWithStatus(
            productsFromDb,
            ProductsCache.StatusReceivingProductData.ERROR_DURING_LOADING_MAIN_DATA
        )
    )
}
