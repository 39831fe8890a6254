/*
 * Fetches an operation's document from the repository, given the operation's integer id.
 */
package ru.melsarel.brs2.feature_mobile_payment.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_mobile_payment.model.OperationDocumentModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class GetOperationDocumentUseCase @Inject constructor(
    private val repository: MobilePaymentRepository
) : UseCaseRequestResult<OperationDocumentModel, Int>() {

    /**
     * The id is passed on unchanged, and nothing here checks its range.
     */
    override suspend fun run(params: Int): RequestResult<OperationDocumentModel> =
        repository.getOperationDocument(params)
}
