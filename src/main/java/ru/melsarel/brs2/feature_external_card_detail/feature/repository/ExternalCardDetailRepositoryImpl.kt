/*
 * Carries out the feature's two product actions, delete and hide. Each converts the ProductId to
 * its DTO form and forwards it to BankNetwork, returning that call's RequestResult<Unit>
 * unchanged, so callers handle errors.
 */
package ru.melsarel.brs2.feature_external_card_detail.feature.repository

import javax.inject.Inject
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.feature_external_card_detail.feature.domain.ExternalCardDetailRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.mapper.toDTO
import ru.melsarel.brs2.utils.general_models.models.ProductId

class ExternalCardDetailRepositoryImpl @Inject constructor(
    private val network: BankNetwork
) : ExternalCardDetailRepository {

    /**
     * Suspends until the network call returns; nothing is retried or mapped here.
     */
    override suspend fun deleteProduct(productId: ProductId): RequestResult<Unit> =
        network.deleteProduct(productId.toDTO())

    override suspend fun hideProduct(productId: ProductId): RequestResult<Unit> =
        network.hideProduct(productId.toDTO())

}
