/*
 * Starts the front signing of a credit card order and loads the PDF document that goes with it.
 * The result pairs the signing action id with the fetched file and the id used to fetch it. The
 * caller can give the document id. Otherwise it is looked up by order id behind a build feature
 * flag, or falls back to -1.
 */
package ru.melsarel.brs2.feature_issue_card.domain.application_on_card

import javax.inject.Inject

import ru.melsarel.brs2.feature_issue_card.domain.IssueCardRepository
import ru.melsarel.brs2.feature_issue_card.model.application_on_card.SignPdfDocumentData
import ru.melsarel.brs2.module_funcitonal.AppBuildConfig
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.suspendFlatMap
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetCreditCardPdfDocumentFrontUseCase @Inject constructor(
    val repository: IssueCardRepository,
) : UseCaseRequestResultV2<GetCreditCardPdfDocumentFrontUseCase.Params, SignPdfDocumentData>() {
    data class Params(
        val orderId: Int,
        val documentId: Long?,
    )

    override suspend fun run(params: Params): RequestResult<SignPdfDocumentData> {
        // Without an explicit document id, the individual conditions document is used (or -1)
        val documentId = params.documentId ?: if (AppBuildConfig.FEATURE_MBNEW_3801) {
            // The lookup runs before signing starts, so it happens even if the signing call then
            // fails. A null result also becomes -1.
            repository.getIndividualConditionsForCreditCard(params.orderId).result ?: -1L
        } else {
            -1L
        }

        /**
         * The document fetch is chained onto the signing result, so the action id from signing
         * ends up in the same data object as the file.
         */
        return repository.signCreditCardOrderFront(orderId = params.orderId)
            .suspendFlatMap { documentActionId ->
                repository
                    .fetchDocument(documentId)
                    .map {
                        SignPdfDocumentData(
                            actionId = documentActionId,
                            file = it,
                            documentId = documentId
                        )
                    }
            }
    }
}
