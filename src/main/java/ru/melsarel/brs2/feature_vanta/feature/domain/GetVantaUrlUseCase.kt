/*
 * Fetches the Vanta widget url by passing the request to the repository; its result, success or
 * failure, is returned unchanged.
 */
package ru.melsarel.brs2.feature_vanta.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.vanta.VantaWidgetRequest
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetVantaUrlUseCase @Inject constructor(
    private val repository: VantaRepository,
) : UseCaseRequestResultV2<VantaWidgetRequest, String>() {

    override suspend fun run(params: VantaWidgetRequest): RequestResult<String> {
        return repository.getVantaUrl(params)
    }
}
