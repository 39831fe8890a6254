/*
 * Loads additional card details from the repository by card id, unwrapped through result(), so the
 * value may be null.
 */
package ru.melsarel.brs2.feature_card_info.domain.detail_info

import ru.melsarel.brs2.feature_card_info.model.detail_info.CardDetailAdditionalModel

internal suspend fun CompositeDetailInfoUseCase.fetchMoreInfo(cardId: Int): CardDetailAdditionalModel? =
    repository.getCardDetailMore(cardId).result()
