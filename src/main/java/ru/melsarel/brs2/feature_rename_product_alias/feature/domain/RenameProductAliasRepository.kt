/*
 * Domain contract for changing a product's alias; the suspend call returns a RequestResult with no
 * payload.
 */
package ru.melsarel.brs2.feature_rename_product_alias.feature.domain

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.ProductId

interface RenameProductAliasRepository {

    suspend fun changeProductAlias(
        productId: ProductId,
        alias: String
    ): RequestResult<Unit>
}
