/*
 * Data-layer contract for external cards: register one from a creation request to get its product
 * id, or fetch the design image for a card number.
 */
package ru.melsarel.brs2.featureAddExternalCard.data

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.newCard.request.RequestCreateExternalCard
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductId

interface ExternalCardRepository {
    suspend fun registerExternalCard(request: RequestCreateExternalCard): RequestResult<ProductId>
    suspend fun getCardDesignByNumber(number: String): RequestResult<ImageModel>
}
