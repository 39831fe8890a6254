/*
 * Use case that loads the document for an operation chosen by an Int identifier as a File,
 * delegating to the repository's getOperationDocument.
 */
package ru.melsarel.brs2.feature_payments_help.domain

import java.io.File

import javax.inject.Inject

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetOperationDocumentUseCase @Inject constructor(
    private val repository: PaymentHelpRepository
) : UseCaseRequestResultV2<Int, File>() {
    /**
     * The out-projected File type lets the repository return a result typed with any File subtype.
     */
    override suspend fun run(params: Int): RequestResult<out File> {
        return repository.getOperationDocument(params)
    }
}
