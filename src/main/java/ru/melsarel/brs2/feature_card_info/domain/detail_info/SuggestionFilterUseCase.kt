/*
 * Filters a full suggestion list down to the ones this card screen shows, keeping the input order.
 */
package ru.melsarel.brs2.feature_card_info.domain.detail_info

import javax.inject.Inject

import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.suggestions.SuggestionModel
import ru.melsarel.brs2.utils.use_case.UseCaseV2

class SuggestionFilterUseCase @Inject constructor() : UseCaseV2<SuggestionFilterUseCase.Params, List<SuggestionModel>>() {
    override suspend fun run(params: Params): List<SuggestionModel> {
        val list = mutableListOf<SuggestionModel>()
        params.fullSuggestionsList.onEach {
            // A suggestion passes if its blankId equals cardId, or if it is a CARD suggestion with
            // nbaOfferType 5 while refinancing is available. A null cardId disables the first
            // test, so with cardId null and refinancing off the result is empty.
            if ((params.cardId != null && it.blankId == params.cardId) ||
                (it.nbaOfferType == 5 &&
                        params.isRefinanceAvailable &&
                        it.productType == ProductType.CARD)
            ) {
                // Each suggestion is added at most once, even when both conditions hold.
                list.add(it)
            }
        }
        return list
    }

    data class Params(
        val cardId: Long? = null,
        val isRefinanceAvailable: Boolean,
        val fullSuggestionsList: List<SuggestionModel>
    )
}
