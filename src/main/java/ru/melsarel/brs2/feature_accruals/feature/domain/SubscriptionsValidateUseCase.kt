/*
 * Hands the String to the repository's validation call and returns its Unit result as is, so the
 * repository alone decides success or failure.
 */
package ru.melsarel.brs2.feature_accruals.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class SubscriptionsValidateUseCase @Inject constructor(
    private val repository: AccrualsRepository
) : UseCaseRequestResultV2<String, Unit>() {

    override suspend fun run(params: String): RequestResult<Unit> {
        return repository.subscriptionsValidate(params)
    }

}
