/*
 * Confirms a document signature in a single call by passing the sign confirmation parameters
 * straight to the repository.
 */
package ru.melsarel.brs2.featureOtpVerification.domain

import javax.inject.Inject

import ru.melsarel.brs2.featureOtpVerification.data.OtpVerificationRepository
import ru.melsarel.brs2.featureOtpVerification.domain.model.FinishSignModel
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignOperationConfirmationParams
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class ConfirmSignDocumentOneStepUseCase @Inject constructor(
    private val repository: OtpVerificationRepository
) : UseCaseRequestResultV2<SignOperationConfirmationParams, FinishSignModel>() {

    /**
     * Unlike ConfirmSignDocumentUseCase, whose result type is None, this use case's result carries
     * a FinishSignModel taken from the repository.
     */
    override suspend fun run(params: SignOperationConfirmationParams): RequestResult<FinishSignModel> {
        return repository.confirmSignDocumentOneStep(params)
    }
}
