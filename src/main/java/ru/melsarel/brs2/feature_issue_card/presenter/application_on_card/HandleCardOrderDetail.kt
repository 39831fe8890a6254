/*
 * Shows a loaded card order only when its status allows choosing services. Any other status sends
 * an error whose cancel click exits.
 */
package ru.melsarel.brs2.feature_issue_card.presenter.application_on_card

import ru.melsarel.brs2.feature_issue_card.model.application_on_card.CardOrderDetailModel
import ru.melsarel.brs2.utils.general_models.models.StatusProduct

internal suspend fun ApplicationOnCardChooseServicesViewModel.handleCardOrderDetail(model: CardOrderDetailModel) {
    if (model.status == StatusProduct.APPROVED_CHOOSE_SERVICES) {
        updateViewState {
            it.copy(isLoading = false, detail = model)
        }
        // The services list is built from the same model that was just stored in the view state.
        initServicesList(model)
    } else {
        sendError(isExitOnCancelClick = true)
    }
}
