/*
 * Registers every given promotion id through the repository with asyncAll and folds the per-id
 * results into a single RequestResult for the UseCaseRequestResult base.
 */
package ru.melsarel.brs2.feature_promotions.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_promotions.data.PromotionsRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.asyncAll
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class PromotionRegisterUseCase @Inject constructor(
    private val repository: PromotionsRepository,
) : UseCaseRequestResult<Unit, List<Int>>() {

    override suspend fun run(params: List<Int>): RequestResult<Unit> =
        params.asyncAll { repository.registerPromotion(it) }
            .filterIsInstance<RequestResult.Failure<*>>()
            .run {
                // Only the first failure's error is reported, and the others are dropped. With no
                // failures at all, the result is Success.
                if (isNotEmpty()) {
                    RequestResult.Failure(first().error)
                } else {
                    RequestResult.Success(Unit)
                }
            }
}
