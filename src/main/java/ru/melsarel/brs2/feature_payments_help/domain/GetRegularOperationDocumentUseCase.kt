/*
 * Fetches the document file for a regular operation from the repository, passing both parameters
 * through and returning the RequestResult unchanged.
 */
package ru.melsarel.brs2.feature_payments_help.domain

import java.io.File

import javax.inject.Inject

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetRegularOperationDocumentUseCase @Inject constructor(
    private val repository: PaymentHelpRepository
) : UseCaseRequestResultV2<GetRegularOperationDocumentUseCase.Params, File>() {

    override suspend fun run(params: Params): RequestResult<out File> {
        return repository.getOperationDocument(params.actionId, params.transferDate)
    }

    /**
     * Both values go to getOperationDocument as they are, with actionId first.
     */
    data class Params(
        val actionId: Long,
        val transferDate: Long
    )
}
