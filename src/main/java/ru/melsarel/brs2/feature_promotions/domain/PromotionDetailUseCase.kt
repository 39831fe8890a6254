/*
 * Fetches the detail of one promotion by its code and passes the repository's RequestResult on
 * unchanged.
 */
package ru.melsarel.brs2.feature_promotions.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_promotions.data.PromotionsRepository
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionDetail
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class PromotionDetailUseCase @Inject constructor(
    private val repository: PromotionsRepository
) : UseCaseRequestResultV2<PromotionDetailUseCase.Params, PromotionDetail>() {

    /**
     * The code goes to the repository as is, without trimming or validation.
     */
    override suspend fun run(params: Params): RequestResult<PromotionDetail> {
        return repository.getPromotionDetailByCode(params.code)
    }

    /**
     * The code is the only input; an empty string is passed through like any other.
     */
    class Params(val code: String)
}
