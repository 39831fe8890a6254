/*
 * Revokes one document, identified by its string id, by picking the credit or credit-card
 * repository call from the order type and passing that call's RequestResult straight back.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.states.OrderType
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class RevokeDocumentUseCase @Inject constructor(
    private val repository: AddDocumentsForCreditRepository
) : UseCaseRequestResultV2<RevokeDocumentUseCase.Params, Unit>() {

    data class Params(
        val id: String,
        val type: OrderType,
    )

    override suspend fun run(params: Params): RequestResult<Unit> {
        /**
         * With no else branch, this expression must cover every OrderType, so a new value needs
         * its own branch here.
         */
        return when(params.type) {
            OrderType.CREDIT -> repository.revokeDocumentForCredit(params.id)
            OrderType.CREDIT_CARD -> repository.revokeDocumentForCreditCard(params.id)
        }
    }
}
