/*
 * Fetches FullClientNameModel by delegating to the repository's getFioClient. It takes Unit as
 * input and returns the RequestResult unchanged, with run declaring that type explicitly.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.model.models.FullClientNameModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class FullNameClientUseCase @Inject constructor(private val repository: ExternalTransferRepository) :
    UseCaseRequestResultV2<Unit, FullClientNameModel>() {
    override suspend fun run(params: Unit): RequestResult<FullClientNameModel> {
        return repository.getFioClient()
    }
}
