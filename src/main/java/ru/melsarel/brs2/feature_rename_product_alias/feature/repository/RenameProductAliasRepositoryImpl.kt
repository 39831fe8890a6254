/*
 * Implements the domain rename repository as a thin pass-through to the injected bank network
 * client, holding no state of its own.
 */
package ru.melsarel.brs2.feature_rename_product_alias.feature.repository

import javax.inject.Inject
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.feature_rename_product_alias.feature.domain.RenameProductAliasRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.mapper.toDTO
import ru.melsarel.brs2.utils.general_models.models.ProductId

class RenameProductAliasRepositoryImpl @Inject constructor(
    private val network: BankNetwork
) : RenameProductAliasRepository{

    /**
     * Converts the id to its DTO form and returns the network's RequestResult unchanged, so
     * callers handle success or failure themselves.
     */
    override suspend fun changeProductAlias(
        productId: ProductId,
        alias: String
    ): RequestResult<Unit> = network.changeProductAlias(productId.toDTO(), alias)
}
