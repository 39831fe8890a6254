/*
 * Fetches one claim document by its Long id, passing the id straight to the repository and
 * returning its RequestResult unchanged.
 */
package ru.melsarel.brs2.profile.featureProfile.domain.claims

import javax.inject.Inject

import ru.melsarel.brs2.profile.featureProfile.model.claims.ClaimDocumentModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class GetClaimDocumentUseCase @Inject constructor(
    private val repository: ClaimsRepository
) : UseCaseRequestResult<ClaimDocumentModel, Long>() {

    override suspend fun run(params: Long) = repository.getClaimDocument(params)
}
