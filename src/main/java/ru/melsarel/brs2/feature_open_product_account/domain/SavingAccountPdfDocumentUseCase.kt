/*
 * Fetches a saving account's PDF document as a File by passing a Long parameter straight to the
 * repository.
 */
package ru.melsarel.brs2.feature_open_product_account.domain

import java.io.File

import javax.inject.Inject

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class SavingAccountPdfDocumentUseCase @Inject constructor(
    private val repository: OpenProductAccountRepository
) : UseCaseRequestResult<File, Long>() {
    /**
     * No mapping or error handling is added here.
     */
    override suspend fun run(params: Long): RequestResult<File> =
        repository.fetchSavingAccountPdfDocument(params)
}
