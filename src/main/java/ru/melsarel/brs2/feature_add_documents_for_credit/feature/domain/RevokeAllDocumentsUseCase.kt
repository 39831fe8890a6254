/*
 * Revokes every document on a credit or credit-card order by sending the order id to the
 * repository call that matches the order type and returning its RequestResult unchanged.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.states.OrderType
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class RevokeAllDocumentsUseCase @Inject constructor(
    private val repository: AddDocumentsForCreditRepository
) : UseCaseRequestResultV2<RevokeAllDocumentsUseCase.Params, Unit>() {

    data class Params(
        val orderId: Int,
        val type: OrderType,
    )

    override suspend fun run(params: Params): RequestResult<Unit> {
        /**
         * The when is used as the return value with no else, so a new OrderType value fails
         * compilation here until it gets its own branch.
         */
        return when(params.type) {
            OrderType.CREDIT -> repository.revokeAllDocumentForCredit(params.orderId)
            OrderType.CREDIT_CARD -> repository.revokeAllDocumentForCreditCard(params.orderId)
        }
    }
}
