/*
 * Confirms a sign operation by passing an OperationOtpModel's otpId and otpCode to the repository
 * and returning its None result unchanged.
 */
package ru.melsarel.brs2.profile.featureProfile.domain.claims

import javax.inject.Inject

import ru.melsarel.brs2.profile.featureProfile.model.claims.OperationOtpModel
import ru.melsarel.brs2.utils.use_case.None
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class ConfirmSignOperationUseCase @Inject constructor(
    private val repository: ClaimsRepository
) : UseCaseRequestResult<None, OperationOtpModel>() {

    override suspend fun run(params: OperationOtpModel) = repository.confirmSignOperation(params.otpId, params.otpCode)
}
