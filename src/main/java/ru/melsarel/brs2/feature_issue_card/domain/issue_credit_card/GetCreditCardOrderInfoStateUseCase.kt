/*
 * Looks up the state of a credit card order by its numeric id through the repository.
 */
package ru.melsarel.brs2.feature_issue_card.domain.issue_credit_card

import ru.melsarel.brs2.feature_issue_card.domain.IssueCardRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.CreditOrderStateModel
import javax.inject.Inject

class GetCreditCardOrderInfoStateUseCase @Inject constructor(
    private val repository: IssueCardRepository
) {
    /**
     * This run is a plain suspend method, not an override, so callers invoke it directly. The Int
     * is forwarded unchanged.
     */
    suspend fun run(params: Int): RequestResult<CreditOrderStateModel> = repository.getCreditCardOrderInfoState(params)
}
