/*
 * Rejects a document awaiting signature by passing its Long identifier to the repository and
 * returning the repository's result unchanged.
 */
package ru.melsarel.brs2.featureOtpVerification.domain

import javax.inject.Inject

import ru.melsarel.brs2.featureOtpVerification.data.OtpVerificationRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class RejectSignDocumentUseCase @Inject constructor(
    private val repository: OtpVerificationRepository
) : UseCaseRequestResultV2<Long, Unit>() {

    override suspend fun run(params: Long): RequestResult<Unit> {
        return repository.rejectSignDocument(params)
    }
}
