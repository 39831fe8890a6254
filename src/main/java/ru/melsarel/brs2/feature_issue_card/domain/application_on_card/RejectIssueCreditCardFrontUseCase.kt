/*
 * Rejects the issue of a credit card for the given integer id by delegating to the repository's
 * front rejection call and returning its Unit result as is.
 */
package ru.melsarel.brs2.feature_issue_card.domain.application_on_card

import javax.inject.Inject

import ru.melsarel.brs2.feature_issue_card.domain.IssueCardRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class RejectIssueCreditCardFrontUseCase @Inject constructor(
    private val repository: IssueCardRepository
) : UseCaseRequestResultV2<Int, Unit>() {
    override suspend fun run(params: Int): RequestResult<Unit> {
        return repository.rejectIssueCreditCardFront(params)
    }
}
