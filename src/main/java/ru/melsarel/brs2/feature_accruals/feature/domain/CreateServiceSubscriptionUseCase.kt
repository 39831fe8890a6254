/*
 * Forwards a service id and an identifier value to the repository to create a service
 * subscription, returning its untyped RequestResult.
 */
package ru.melsarel.brs2.feature_accruals.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class CreateServiceSubscriptionUseCase @Inject constructor(
    private val repository: AccrualsRepository
): UseCaseRequestResultV2<CreateServiceSubscriptionUseCase.Params, Any>() {

    override suspend fun run(params: Params): RequestResult<Any> =
        repository.createServiceSubscription(params.serviceId, params.idValue)

    /**
     * Both inputs travel as one value because the base use case takes a single params type.
     */
    data class Params(
        val serviceId: Int,
        val idValue: String,
    )
}
