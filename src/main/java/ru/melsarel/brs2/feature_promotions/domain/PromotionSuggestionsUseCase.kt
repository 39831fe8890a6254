/*
 * Passes the selected filter programs to the repository and returns its promotion suggestions, as
 * a UseCaseRequestResult whose params are the filter list.
 */
package ru.melsarel.brs2.feature_promotions.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_promotions.data.PromotionsRepository
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionSuggestion
import ru.melsarel.brs2.feature_promotions.presentation.promotions.state.FilterPrograms
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class PromotionSuggestionsUseCase @Inject constructor(
    private val repository: PromotionsRepository,
) : UseCaseRequestResult<List<PromotionSuggestion>, List<FilterPrograms>>() {

    /**
     * There is no mapping or filtering here, so any failure is the repository's own RequestResult,
     * returned unchanged.
     */
    override suspend fun run(params: List<FilterPrograms>): RequestResult<List<PromotionSuggestion>> =
        repository.getPromotionSuggestions(params)
}
