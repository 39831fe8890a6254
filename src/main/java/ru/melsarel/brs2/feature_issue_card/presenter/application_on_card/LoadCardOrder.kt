/*
 * Requests the card order for a contract and passes the result to handleCardOrderResult. An id of
 * -1 skips the request and sends an error.
 */
package ru.melsarel.brs2.feature_issue_card.presenter.application_on_card

internal suspend fun ApplicationOnCardChooseServicesViewModel.loadCardOrder(contractId: Int) {
    if (contractId != -1) {
        getCardOrderDetailUseCase.invoke(contractId) { handleCardOrderResult(it) }
    } else {
        sendError(isExitOnCancelClick = true)
    }
}
