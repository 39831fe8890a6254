/*
 * Confirms a document signature by handing the sign confirmation parameters to the repository
 * unchanged.
 */
package ru.melsarel.brs2.featureOtpVerification.domain

import javax.inject.Inject

import ru.melsarel.brs2.featureOtpVerification.data.OtpVerificationRepository
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignOperationConfirmationParams
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.None
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class ConfirmSignDocumentUseCase @Inject constructor(
    private val repository: OtpVerificationRepository
) : UseCaseRequestResult<None, SignOperationConfirmationParams>() {

    /**
     * The result type is None, so there is no payload to read from it; the one-step variant
     * returns a FinishSignModel instead.
     */
    override suspend fun run(params: SignOperationConfirmationParams): RequestResult<None> {
        return repository.confirmSignDocument(params)
    }
}
