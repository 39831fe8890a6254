/*
 * Creates a credit card issue order and then fetches the document linked to it, returning both
 * together. The repository is called twice in a fixed order, because the second call needs the
 * document id that the first call returns. Both calls are chained through RequestResult, so the
 * caller gets one RequestResult with the combined model.
 */
package ru.melsarel.brs2.feature_issue_card.domain.issue_credit_card

import ru.melsarel.brs2.feature_issue_card.domain.IssueCardRepository
import ru.melsarel.brs2.feature_issue_card.model.IssueCreditCardFrontResultModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.suspendFlatMap
import ru.melsarel.brs2.rest_api.model.credit.request.RequestIssueCreditCardFront
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2
import javax.inject.Inject

class CreateIssueCreditCardFrontUseCase @Inject constructor(
    private val repository: IssueCardRepository
): UseCaseRequestResultV2<RequestIssueCreditCardFront, IssueCreditCardFrontResultModel>() {

    override suspend fun run(params: RequestIssueCreditCardFront): RequestResult<IssueCreditCardFrontResultModel> {
        // create order for card issue
        val createOrderResponse = repository.createIssueCreditCardFront(params)
        // The document fetch is chained inside suspendFlatMap on the creation result, so it can
        // only use the documentId of the order that was just created. Its own RequestResult is
        // mapped into the combined model.
        return createOrderResponse.suspendFlatMap { createResult ->
            // fetch the created document
            repository.fetchDocument(createResult.documentId).map { document ->
                return@map IssueCreditCardFrontResultModel(createResult, document)
            }
        }
    }
}
