/*
 * Use case that submits a filled RequestConfirmClientInfo through the repository; success carries
 * no value, so callers only check the outcome of the RequestResult.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.client_info.RequestConfirmClientInfo
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

internal class ConfirmClientInfoUseCase @Inject constructor(
    private val repository: ClientInfoConfirmationRepository,
) : UseCaseRequestResultV2<RequestConfirmClientInfo, Unit>() {
    override suspend fun run(params: RequestConfirmClientInfo): RequestResult<Unit> =
        repository.confirmClientInfo(params)
}
