/*
 * Signs a credit card issue for the given Int and then fetches the PDF to be signed, returning
 * both together as SignPdfDocumentData. The two repository calls run in a fixed order, because the
 * second call needs the issue card id that the first call returns.
 */
package ru.melsarel.brs2.feature_issue_card.domain.issue_credit_card

import javax.inject.Inject
import ru.melsarel.brs2.feature_issue_card.domain.IssueCardRepository
import ru.melsarel.brs2.feature_issue_card.model.application_on_card.SignPdfDocumentData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.suspendFlatMap
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class GetCreditCardPdfDocumentUseCase @Inject constructor(
    private val repository: IssueCardRepository
) : UseCaseRequestResult<SignPdfDocumentData, Int>() {
    override suspend fun run(params: Int): RequestResult<SignPdfDocumentData> {
        // The issue card id from signing is reused twice: once to request the PDF and once, with
        // the received file, to build the result.
        return repository.signIssueCreditCard(params)
            .suspendFlatMap { issueCardId ->
                repository.getCreditCardPdfDocumentForSigning(issueCardId)
                    .map { docFile ->
                        SignPdfDocumentData(issueCardId, docFile)
                    }
            }
    }
}
