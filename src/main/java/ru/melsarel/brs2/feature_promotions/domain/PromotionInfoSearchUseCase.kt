/*
 * Searches promotion info by a text value and returns the matching promotion groups as a
 * RequestResult.
 */
package ru.melsarel.brs2.feature_promotions.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_promotions.data.PromotionsRepository
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionGroup
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class PromotionInfoSearchUseCase @Inject constructor(
    private val repository: PromotionsRepository
) : UseCaseRequestResult<List<PromotionGroup>, String>() {

    /**
     * In this base class the first type argument is the result and the second is the parameter,
     * the reverse of UseCaseRequestResultV2. The search string passes through unchanged.
     */
    override suspend fun run(params: String): RequestResult<List<PromotionGroup>> {
        return repository.getPromotionsInfo(searchValue = params)
    }
}
