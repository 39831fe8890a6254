/*
 * Fetches a document as a PDF File by its numeric id, delegating directly to the repository
 * implementation and returning its result.
 */
package ru.melsarel.brs2.featureOtpVerification.domain

import java.io.File
import javax.inject.Inject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetDocumentUseCase @Inject constructor(
    private val repository: OtpVerificationRepositoryImpl
) : UseCaseRequestResultV2<Long, File>() {
    override suspend fun run(params: Long): RequestResult<File>  = repository.getDocumentPdf(params)
}
