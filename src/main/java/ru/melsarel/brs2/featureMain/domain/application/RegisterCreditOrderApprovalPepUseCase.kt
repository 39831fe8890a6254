/*
 * Registers the credit order approval through the repository, then fetches the document to be
 * signed and returns it together with a SignOperationCreate for signing.
 */
package ru.melsarel.brs2.featureMain.domain.application

import javax.inject.Inject
import ru.melsarel.brs2.featureMain.model.data.RegisterCreditOrderApprovalPepResultData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.suspendFlatMap
import ru.melsarel.brs2.utils.general_models.models.otp.SignOperationCreate
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class RegisterCreditOrderApprovalPepUseCase @Inject constructor(
    private val repository: ApplicationOnCreditRepository
) : UseCaseRequestResultV2<RegisterCreditOrderApprovalPepUseCase.Params, RegisterCreditOrderApprovalPepResultData>() {
    /**
     * orderId is used only for the approval registration; documentId is both fetched as the
     * contract file and placed in the sign operation.
     */
    data class Params(
        val orderId: Int,
        val documentId: Long
    )

    override suspend fun run(params: Params): RequestResult<RegisterCreditOrderApprovalPepResultData> {
        val result = repository.registerCreditOrderApprovalPep(params.orderId)
        /**
         * The document fetch is chained onto the registration result, and the sessionId it yields
         * is paired with params.documentId to build SignOperationCreate.
         */
        return result.suspendFlatMap { sessionId ->
            repository.fetchDocumentForSignature(params.documentId).map { contractFileInfo ->
                RegisterCreditOrderApprovalPepResultData(
                    contractFileInfo,
                    SignOperationCreate(
                        params.documentId,
                        sessionId
                    )
                )
            }
        }
    }
}
