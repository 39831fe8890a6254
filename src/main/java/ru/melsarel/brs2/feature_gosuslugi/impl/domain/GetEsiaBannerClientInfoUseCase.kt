/*
 * Passes a URL code string to the repository's getEsiaClientInfo and returns its RequestResult
 * unchanged, with no extra handling.
 */
package ru.melsarel.brs2.feature_gosuslugi.impl.domain

import javax.inject.Inject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetEsiaBannerClientInfoUseCase @Inject constructor(private val repository: GosuslugiRepository) :
    UseCaseRequestResultV2<String, String>() {
    override suspend fun run(params: String): RequestResult<String> {
        return repository.getEsiaClientInfo(params)
    }
}
