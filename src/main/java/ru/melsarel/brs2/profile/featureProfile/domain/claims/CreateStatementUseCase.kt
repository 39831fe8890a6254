/*
 * Submits a Statement to the repository unchanged and returns the resulting Otp wrapped in
 * RequestResult, with no validation or mapping in between.
 */
package ru.melsarel.brs2.profile.featureProfile.domain.claims

import javax.inject.Inject

import ru.melsarel.brs2.profile.featureProfile.model.claims.Statement
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class CreateStatementUseCase @Inject constructor(
    private val repository: ClaimsRepository
) : UseCaseRequestResult<Otp, Statement>() {

    override suspend fun run(params: Statement) = repository.createStatement(params)
}
