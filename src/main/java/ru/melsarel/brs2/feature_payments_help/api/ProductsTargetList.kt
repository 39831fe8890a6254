/*
 * Contract for choosing products in an internal transfer: one flow of source products, and one
 * flow of targets for a given source product id, each wrapped in RequestResult, with init and
 * unsubscribe as separate calls.
 */
package ru.melsarel.brs2.feature_payments_help.api

import kotlinx.coroutines.flow.Flow
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.ProductId

interface ProductsTargetList {
    fun getSourceListForInternalTransfer(): Flow<RequestResult<List<ProductModel.Product>>>

    fun init()

    fun getTargetListFlowForInternalTransfer(productId: ProductId): Flow<RequestResult<List<ProductModel.Product>>>

    fun unsubscribe()
}
