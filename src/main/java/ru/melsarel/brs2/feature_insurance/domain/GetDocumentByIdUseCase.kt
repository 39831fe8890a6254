/*
 * Fetches a document PDF by its Long id through InsuranceRepository.getDocumentPdf, returning a
 * RequestResult whose File may be null.
 */
package ru.melsarel.brs2.feature_insurance.domain

import java.io.File

import javax.inject.Inject

import ru.melsarel.brs2.feature_insurance.data.InsuranceRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

/**
 * UseCaseRequestResultV2 takes the params type first and the result type second.
 */
class GetDocumentByIdUseCase @Inject constructor(
    private val repository: InsuranceRepository
) : UseCaseRequestResultV2<Long, File?>() {

    override suspend fun run(params: Long): RequestResult<File?> {
        return repository.getDocumentPdf(id = params)
    }
}
