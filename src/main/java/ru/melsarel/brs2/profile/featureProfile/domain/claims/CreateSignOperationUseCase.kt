/*
 * Starts signing a Claim by forwarding its id, regNumber and caption to the repository.
 */
package ru.melsarel.brs2.profile.featureProfile.domain.claims

import javax.inject.Inject

import ru.melsarel.brs2.profile.featureProfile.model.claims.Claim
import ru.melsarel.brs2.profile.featureProfile.model.claims.OtpModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class CreateSignOperationUseCase @Inject constructor(
    private val repository: ClaimsRepository
) : UseCaseRequestResult<OtpModel, Claim>() {

    /**
     * id and regNumber are asserted non-null, so a Claim missing either throws
     * NullPointerException before any request is made.
     */
    override suspend fun run(params: Claim) =
        repository.createSignOperation(params.id!!, params.regNumber!!, params.caption)
}
