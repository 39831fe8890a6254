/*
 * Adapts BankNetwork card-limit calls to the CardLimitRepository contract. Creating a limit is
 * passed straight through to the network. Reading limits turns the integer ids into strings and
 * reduces the network result with flatMap to a single LimitListModel taken from the response list.
 */
package ru.melsarel.brs2.feature_card_limit.repository

import javax.inject.Inject

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.feature_card_limit.domain.CardLimitRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.flatMap
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO
import ru.melsarel.brs2.utils.general_models.models.limits.LimitListModel
import ru.melsarel.brs2.utils.general_models.models.limits.toData

class CardLimitRepositoryImpl @Inject constructor(
    private val bankNetwork: BankNetwork
) : CardLimitRepository {

    /**
     * Returns exactly what BankNetwork.createCardLimit returns, and a null limitAmount is
     * forwarded as it is.
     */
    override suspend fun createCardLimit(
        productId: ProductIdDTO,
        limitType: String,
        limitAmount: ProductBalanceDTO?
    ) = bankNetwork.createCardLimit(productId, limitType, limitAmount)

    /**
     * Only the first entry of the response list is mapped; an empty list yields a failed result.
     */
    override suspend fun getCardLimitsList(cardId: Int, contractId: Int): RequestResult<LimitListModel> =
        bankNetwork.getCardLimitList(
            cardId = cardId.toString(),
            contractId = contractId.toString()
        ).flatMap { it.response.firstOrNull()?.let { limits -> RequestResult.Success(limits.toData()) } ?: RequestResult.Failure() }
}
