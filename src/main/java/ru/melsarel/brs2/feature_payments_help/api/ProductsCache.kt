/*
 * Declares the contract for the client's product cache. Its current result is published as a
 * StateFlow that pairs a loading status with the product list; it is filled from the local store
 * or the API, and it can be cleared. The nested types carry that state, a split of products into
 * five groups by product type, and the stages that a load reports.
 */
package ru.melsarel.brs2.feature_payments_help.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import ru.melsarel.brs2.feature_payments_help.model.products.CardProductModel
import ru.melsarel.brs2.rest_api.RequestResult

/** Класс для получения и сохранения продуктов клиента */
interface ProductsCache {
    /**
     * Holds the latest status and products. A StateFlow always has a value, so a new collector
     * receives one at once.
     */
    val allProductsState: StateFlow<MainProductsWithState>

    /** загрузка продуктов из локального кеша */
    fun getAllProducts()
    /** получение продуктов из api , параметр - скоуп */
    fun init(scope: CoroutineScope)
    /** получение продуктов из api */
    suspend fun allProductsFormApi(): RequestResult<List<CardProductModel>>
    /** очистка кеша */
    suspend fun clearAllProducts()
    /** сортировка списка продуктов по типу продукта  */
    fun sortProductsClient(products: List<CardProductModel>): MainProductsClient
    /**
     * The status defaults to LOAD_PRODUCTS_FROM_API, so a caller that omits it reports the update
     * as coming from the API.
     */
    suspend fun updateStateFoundProduct(
        list: List<CardProductModel>,
        product: CardProductModel,
        status: StatusReceivingProductData = StatusReceivingProductData.LOAD_PRODUCTS_FROM_API
    )
    data class MainProductsWithState(
    val status: StatusReceivingProductData,
    val data: List<CardProductModel>
) {
    companion object {
        /**
         * Starting value with status OTHER and no products, for use before any load has reported.
         */
        fun init(): MainProductsWithState {
            return MainProductsWithState(
                status = StatusReceivingProductData.OTHER, emptyList()
            )
        }
    }
}
    data class MainProductsClient(
    val cards: List<CardProductModel> = listOf(),
    val credits: List<CardProductModel> = listOf(),
    val deposits: List<CardProductModel> = listOf(),
    val accounts: List<CardProductModel> = listOf(),
    val external: List<CardProductModel> = listOf()
)

    enum class StatusReceivingProductData {
        LOAD_PRODUCTS_FROM_DB,
        LOAD_PRODUCTS_FROM_API,
        START_LOAD_BALANCES_FROM_CACHE,
        END_LOAD_BALANCES_FROM_CACHE,
        LOAD_BALANCES_FROM_API,
        END_LOADING_MAIN_DATA,
        ERROR_DURING_LOADING_MAIN_DATA,
        OTHER
    }

}
