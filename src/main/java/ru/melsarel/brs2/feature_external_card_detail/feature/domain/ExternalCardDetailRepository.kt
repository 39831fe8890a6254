/*
 * Declares the hide and delete calls the use cases delegate to; each returns a payload-free
 * RequestResult.
 */
package ru.melsarel.brs2.feature_external_card_detail.feature.domain

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.ProductId

interface ExternalCardDetailRepository {

    suspend fun hideProduct(productId: ProductId): RequestResult<Unit>

    suspend fun deleteProduct(productId: ProductId): RequestResult<Unit>

}
