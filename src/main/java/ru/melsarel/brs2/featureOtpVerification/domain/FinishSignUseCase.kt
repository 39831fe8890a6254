/*
 * Completes signing of a document by passing the sign data straight to the OTP verification
 * repository and returning its RequestResult unchanged.
 */
package ru.melsarel.brs2.featureOtpVerification.domain

import javax.inject.Inject
import ru.melsarel.brs2.featureOtpVerification.data.OtpVerificationRepository
import ru.melsarel.brs2.featureOtpVerification.domain.model.FinishSignData
import ru.melsarel.brs2.featureOtpVerification.domain.model.FinishSignModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class FinishSignUseCase @Inject constructor(
    private val repository: OtpVerificationRepository
) : UseCaseRequestResult<FinishSignModel, FinishSignData>() {
    /**
     * No validation or mapping happens here, so any check on the sign data must come from the
     * caller or the repository.
     */
    override suspend fun run(params: FinishSignData): RequestResult<FinishSignModel> {
        return repository.finishSignDocument(params)
    }
}
