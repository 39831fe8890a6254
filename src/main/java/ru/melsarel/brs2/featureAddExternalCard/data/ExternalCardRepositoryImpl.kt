/*
 * Implements external-card operations by calling BankNetwork and converting each response DTO into
 * app models with toData inside RequestResult.map.
 */
package ru.melsarel.brs2.featureAddExternalCard.data

import javax.inject.Inject
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.newCard.request.RequestCreateExternalCard
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductId

class ExternalCardRepositoryImpl @Inject constructor(
    private val restApi: BankNetwork,
) : ExternalCardRepository {
    override suspend fun registerExternalCard(request: RequestCreateExternalCard): RequestResult<ProductId> {
        // The created card's DTO is nested under externalCardDto and converted to a ProductId.
        return restApi.createExternalCard(request).map { it.externalCardDto.toData() }
    }

    override suspend fun getCardDesignByNumber(number: String): RequestResult<ImageModel> {
        // The design DTO sits in the response field, and the number is passed to the network as
        // given.
        return restApi.getExternalCardDesign(number).map { it.response.toData() }
    }
}
