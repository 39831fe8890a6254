/*
 * Domain contract for loading a card's limits and for creating a limit; both calls suspend and
 * wrap their outcome in RequestResult.
 */
package ru.melsarel.brs2.feature_card_limit.domain

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO
import ru.melsarel.brs2.utils.general_models.models.limits.LimitListModel

interface CardLimitRepository {

    suspend fun getCardLimitsList(
        cardId: Int,
        contractId: Int
    ): RequestResult<LimitListModel>

    /**
     * The result type is Any, so callers get no typed payload, and limitAmount may be null.
     */
    suspend fun createCardLimit(
        productId: ProductIdDTO,
        limitType: String,
        limitAmount: ProductBalanceDTO?
    ): RequestResult<Any>

}
