/*
 * Registers the signing of a credit card order from the caller's order data. It then downloads the
 * PDF named by the registration result. That file is returned together with the registration's
 * action id and both document ids. Only documentId is downloaded here; documentId2 is just passed
 * through.
 */
package ru.melsarel.brs2.feature_issue_card.domain.application_on_card

import javax.inject.Inject

import ru.melsarel.brs2.feature_issue_card.domain.IssueCardRepository
import ru.melsarel.brs2.feature_issue_card.model.application_on_card.SignPdfDocumentData
import ru.melsarel.brs2.feature_issue_card.model.application_on_card.state.SignCreditCardOrderData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.suspendFlatMap
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetCreditCardPdfDocumentUseCase @Inject constructor(
    val repository: IssueCardRepository,
) : UseCaseRequestResultV2<SignCreditCardOrderData, SignPdfDocumentData>() {

    override suspend fun run(params: SignCreditCardOrderData): RequestResult<SignPdfDocumentData> {
        return repository.registerSignCreditCardOrder(params)
            .suspendFlatMap { create ->
                repository
                    .fetchDocument(create.documentId)
                    .map {
                        // The same create.documentId is both the download key and the returned id,
                        // so the id in the result always matches the file.
                        SignPdfDocumentData(
                            actionId = create.createActionId,
                            file = it,
                            documentId = create.documentId,
                            documentId2 = create.documentId2
                        )
                    }
            }
    }
}
