/*
 * Routes a card order request result: a success goes to handleCardOrderDetail with the model, and
 * a failure's ApiException goes to handleLoadError.
 */
package ru.melsarel.brs2.feature_issue_card.presenter.application_on_card

import ru.melsarel.brs2.feature_issue_card.model.application_on_card.CardOrderDetailModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess

internal suspend fun ApplicationOnCardChooseServicesViewModel.handleCardOrderResult(result: RequestResult<CardOrderDetailModel>) {
    result.isSuccess {
        handleCardOrderDetail(it)
    }.isFailure {
        handleLoadError(it)
    }
}
