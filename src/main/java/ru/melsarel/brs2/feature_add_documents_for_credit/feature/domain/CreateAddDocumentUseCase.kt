/*
 * Creates an add-documents request for an order from a list of string identifiers. It calls the
 * credit or credit-card variant by order type and returns the repository's Otp result as is.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.states.OrderType
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class CreateAddDocumentUseCase @Inject constructor(
    private val repository: AddDocumentsForCreditRepository,
) : UseCaseRequestResultV2<CreateAddDocumentUseCase.Params, Otp>() {

    /**
     * uuidList is forwarded without checks, so an empty list or one with duplicates reaches the
     * repository unchanged.
     */
    data class Params(val orderId: Int, val uuidList: List<String>, val type: OrderType)

    override suspend fun run(params: Params): RequestResult<Otp> = when (params.type) {
        OrderType.CREDIT -> repository.createAddDocumentForCredit(
            params.orderId,
            params.uuidList
        )

        OrderType.CREDIT_CARD -> repository.createAddDocumentForCreditCard(
            params.orderId,
            params.uuidList
        )
    }
}
