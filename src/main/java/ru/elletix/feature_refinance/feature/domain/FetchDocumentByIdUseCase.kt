/*
 * Fetches a document by its Long id from the repository; the result type allows a null File, so
 * callers must handle a missing file.
 */
package ru.elletix.feature_refinance.feature.domain

import java.io.File

import javax.inject.Inject

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

internal class FetchDocumentByIdUseCase @Inject constructor(
    private val repository: RefinanceRepository
) : UseCaseRequestResultV2<Long, File?>() {
    override suspend fun run(params: Long): RequestResult<File?> =
        repository.fetchDocument(params)
}
