/*
 * Uploads a self photo for an order, with the same parameters and routing as AddDocumentUseCase.
 * The selected file goes to the repository's self-photo methods instead, credit or credit-card
 * according to the order type.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.SelectedFile
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.states.OrderType
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class AddSelfPhotoUseCase @Inject constructor(
    private val repository: AddDocumentsForCreditRepository,
) : UseCaseRequestResultV2<AddSelfPhotoUseCase.Params, String>() {

    data class Params(val orderId: Int, val selectedFile: SelectedFile, val type: OrderType)

    /**
     * Exhaustive over OrderType, so each new type needs a branch here. A null documentTypeId
     * becomes -1 and a null mime becomes an empty string, while a null file passes through
     * unchanged to the repository.
     */
    override suspend fun run(params: Params): RequestResult<String> = when (params.type) {
        OrderType.CREDIT -> repository.addSelfPhotoForCredit(
            params.orderId,
            params.selectedFile.orderDocument.documentTypeId ?: -1,
            params.selectedFile.file,
            params.selectedFile.mime ?: ""
        )

        OrderType.CREDIT_CARD -> repository.addSelfPhotoForCreditCard(
            params.orderId,
            params.selectedFile.orderDocument.documentTypeId ?: -1,
            params.selectedFile.file,
            params.selectedFile.mime ?: ""
        )
    }
}
