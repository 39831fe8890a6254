/*
 * Passes one string parameter to the repository's claim reject call and returns that result
 * unchanged. A success carries None, so callers get no payload back.
 */
package ru.melsarel.brs2.profile.featureProfile.domain.claims

import javax.inject.Inject

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.None
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class SendClaimRejectUseCase @Inject constructor(
    private val repository: ClaimsRepository
) : UseCaseRequestResult<None, String>() {
    override suspend fun run(params: String): RequestResult<None> {
        return repository.sendClaimReject(params)
    }
}
