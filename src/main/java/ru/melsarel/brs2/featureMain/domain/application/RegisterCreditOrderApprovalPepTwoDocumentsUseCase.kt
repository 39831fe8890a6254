/*
 * Registers approval of a credit order, then prepares up to two documents for signing. The Long
 * returned by registration becomes the create action id of every sign operation built here. Each
 * document id that is present leads to one file fetch and one sign operation. A null id leaves
 * both its file and its sign operation null. With both ids given, this makes one registration call
 * and two fetch calls.
 */
package ru.melsarel.brs2.featureMain.domain.application

import java.io.File
import javax.inject.Inject
import ru.melsarel.brs2.featureMain.model.data.RegisterCreditOrderApprovalPepResultDataTwoDocuments
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.suspendMap
import ru.melsarel.brs2.utils.general_models.models.otp.SignOperationCreate
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class RegisterCreditOrderApprovalPepTwoDocumentsUseCase @Inject constructor(
    private val repository: ApplicationOnCreditRepository
) : UseCaseRequestResultV2<RegisterCreditOrderApprovalPepTwoDocumentsUseCase.Params, RegisterCreditOrderApprovalPepResultDataTwoDocuments>() {

    data class Params(
        val orderId: Int,
        val firstFileDocumentId: Long?,
        val secondFileDocumentId: Long?
    )

    override suspend fun run(params: Params): RequestResult<RegisterCreditOrderApprovalPepResultDataTwoDocuments> {
        /**
         * suspendMap hands the block the registration's Long result as operationId, and the block
         * builds the mapped result.
         */
        return repository.registerCreditOrderApprovalPep(orderId = params.orderId).suspendMap { operationId ->
            val file1: File? = params.firstFileDocumentId?.let {
                val fileResult = repository.fetchDocumentForSignature(it)
                // Only the fetch's result is kept, so the returned data can hold a sign operation
                // for a document whose file is null.
                fileResult.result
            }
            val file2: File? = params.secondFileDocumentId?.let {
                val fileResult = repository.fetchDocumentForSignature(it)
                fileResult.result
            }

            // Built from the ids in Params rather than from the fetched files, so it exists
            // whenever the matching id is given.
            val signOperationCreate1 = params.firstFileDocumentId?.let { id ->
                    SignOperationCreate(
                        documentId = id,
                        createActionId = operationId
                    )
            }
            val signOperationCreate2 = params.secondFileDocumentId?.let { id ->
                SignOperationCreate(
                    documentId = id,
                    createActionId = operationId
                )
            }

            RegisterCreditOrderApprovalPepResultDataTwoDocuments(
                firstFile = file1,
                secondFile = file2,
                signOperationCreateFirst = signOperationCreate1,
                signOperationCreateSecond = signOperationCreate2
            )
        }
    }
}
