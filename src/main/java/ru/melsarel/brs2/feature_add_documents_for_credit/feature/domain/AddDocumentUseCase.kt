/*
 * Sends one selected file to an order by calling the repository's credit or credit-card upload
 * method, chosen by the order type in Params; the document type id, file and mime type come from
 * the SelectedFile.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.SelectedFile
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.states.OrderType
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class AddDocumentUseCase @Inject constructor(
    private val repository: AddDocumentsForCreditRepository,
) : UseCaseRequestResultV2<AddDocumentUseCase.Params, String>() {

    data class Params(val orderId: Int, val selectedFile: SelectedFile, val type: OrderType)

    /**
     * The when expression must cover every OrderType value, so a new type will not compile here
     * until it gets a branch. A null documentTypeId is sent as -1 and a null mime as an empty
     * string, while a null file is passed on as it is.
     */
    override suspend fun run(params: Params): RequestResult<String> = when (params.type) {
        OrderType.CREDIT -> repository.addDocumentForCredit(
            params.orderId,
            params.selectedFile.orderDocument.documentTypeId ?: -1,
            params.selectedFile.file,
            params.selectedFile.mime ?: ""
        )

        OrderType.CREDIT_CARD -> repository.addDocumentForCreditCard(
            params.orderId,
            params.selectedFile.orderDocument.documentTypeId ?: -1,
            params.selectedFile.file,
            params.selectedFile.mime ?: ""
        )
    }
}
