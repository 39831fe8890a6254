/*
 * Starts a sign operation for a given document type by passing that type to the repository and
 * returning its StartSignOperationModel.
 */
package ru.melsarel.brs2.featureOtpVerification.domain

import javax.inject.Inject

import ru.melsarel.brs2.featureOtpVerification.data.OtpVerificationRepository
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.featureOtpVerification.domain.model.StartSignOperationModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class CreateSignDocumentUseCase @Inject constructor(
    private val repository: OtpVerificationRepository
) : UseCaseRequestResultV2<SignDocumentType, StartSignOperationModel>() {

    /**
     * Nothing is checked or mapped here, and the repository's RequestResult comes back as is.
     */
    override suspend fun run(params: SignDocumentType): RequestResult<StartSignOperationModel> {
        return repository.createSignDocument(params)
    }
}
