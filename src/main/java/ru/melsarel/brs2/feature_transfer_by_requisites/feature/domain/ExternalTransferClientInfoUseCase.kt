/*
 * Fetches ExternalTransferClientInfo from the repository. It takes no input, so callers pass Unit,
 * and the repository's RequestResult is returned as is.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.model.models.ExternalTransferClientInfo
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class ExternalTransferClientInfoUseCase @Inject constructor(
    private val repository: ExternalTransferRepository,
) : UseCaseRequestResultV2<Unit, ExternalTransferClientInfo>() {

    override suspend fun run(params: Unit) = repository.getExternalTransferClientInfo()
}
