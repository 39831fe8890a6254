/*
 * Fetches the detail of one card order by passing the integer order id straight to the issue-card
 * repository and returning its request result unchanged, with no mapping or checks here.
 */
package ru.melsarel.brs2.feature_issue_card.domain.application_on_card

import javax.inject.Inject

import ru.melsarel.brs2.feature_issue_card.domain.IssueCardRepository
import ru.melsarel.brs2.feature_issue_card.model.application_on_card.CardOrderDetailModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetCardOrderDetailUseCase @Inject constructor(
    private val repository: IssueCardRepository
) : UseCaseRequestResultV2<Int, CardOrderDetailModel>() {
    override suspend fun run(params: Int): RequestResult<CardOrderDetailModel> {
        return repository.getCardOrderDetail(params)
    }
}
