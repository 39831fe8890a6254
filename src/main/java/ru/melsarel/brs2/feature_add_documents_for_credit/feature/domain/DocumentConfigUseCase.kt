/*
 * Loads the document configuration for one order type. OrderType itself is the parameter type of
 * this use case, so it needs no Params wrapper.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.DocumentConfigModel
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.states.OrderType
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class DocumentConfigUseCase @Inject constructor(private val repository: AddDocumentsForCreditRepository) :
    UseCaseRequestResultV2<OrderType, DocumentConfigModel>() {

    /**
     * Neither branch takes arguments; only the order type decides which repository config call
     * runs.
     */
    override suspend fun run(params: OrderType): RequestResult<DocumentConfigModel> =
        when (params) {
            OrderType.CREDIT -> repository.getAddDocumentConfigForCredit()
            OrderType.CREDIT_CARD -> repository.getAddDocumentConfigForCreditCard()
        }
}
