/*
 * Returns the contract rate for credit cards only, querying the repository by card id, while any
 * other card type yields null without a request.
 */
package ru.melsarel.brs2.feature_card_info.domain.detail_info

import ru.melsarel.brs2.feature_card_info.model.detail_info.ContractRateModel
import ru.melsarel.brs2.utils.general_models.models.CardType

internal suspend fun CompositeDetailInfoUseCase.fetchContractRate(
    params: CompositeDetailInfoUseCase.Params,
    cardId: Int
): ContractRateModel? {
    return if (params.cardType != CardType.CREDIT) {
        null
    } else {
        repository
            .getCardDetailRate(cardId)
            .result()
    }
}
