/*
 * Loads the full ClaimsModel from the repository; it needs no input, so callers pass None as the
 * params.
 */
package ru.melsarel.brs2.profile.featureProfile.domain.claims

import javax.inject.Inject

import ru.melsarel.brs2.profile.featureProfile.model.claims.ClaimsModel
import ru.melsarel.brs2.utils.use_case.None
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class GetClaimsUseCase @Inject constructor(
    private val repository: ClaimsRepository
) : UseCaseRequestResult<ClaimsModel, None>() {

    override suspend fun run(params: None) = repository.getAllClaims()
}
