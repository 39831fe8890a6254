/*
 * Loads the card's limit list from the repository by card id and by the contract id converted to
 * Int, passing -1 when the contract id is null.
 */
package ru.melsarel.brs2.feature_card_info.domain.detail_info

import ru.melsarel.brs2.utils.general_models.models.limits.LimitListModel

internal class LimitsLoader(
    private val useCase: CompositeDetailInfoUseCase,
    private val cardId: Int,
    private val params: CompositeDetailInfoUseCase.Params
) {

    suspend fun load(): LimitListModel? {
        val response = useCase.repository.getCardLimitsList(cardId, params.productId.contractId?.toInt() ?: -1)
        return response.result()
    }
}
