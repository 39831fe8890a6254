/*
 * Declares suspend calls that fetch quick actions for products and hide, show or delete a product,
 * each returning a RequestResult.
 */
package ru.melsarel.brs2.featureMain.domain.my_bank

import ru.melsarel.brs2.featureMain.model.data.QuickOperationForProductModel
import ru.melsarel.brs2.featureMain.model.data.QuickOperationModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.ProductId

interface QuickActionsRepository {
    suspend fun getProductQuickActions(productId: ProductId): RequestResult<List<QuickOperationModel>>
    /**
     * The list overload takes several product ids in one call, and its result models carry
     * per-product quick operations.
     */
    suspend fun getProductQuickActions(productIds: List<ProductId>): RequestResult<List<QuickOperationForProductModel>>
    suspend fun hideProduct(productId: ProductId): RequestResult<Unit>
    suspend fun showProduct(productId: ProductId): RequestResult<Unit>
    suspend fun deleteProduct(productId: ProductId): RequestResult<Unit>
}
