/*
 * Lists every screen state of the card online request flow as a sealed hierarchy, so a when over
 * ViewState can cover all cases without an else branch. States that carry no data are singleton
 * objects. The data classes hold what their screen shows: a loading message, error actions, an
 * offer check result, request data or approve-result data.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.viewmodel

import ru.melsarel.brs2.commons.modules.core.data.ErrorActionsData
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.ApproveResultScreenData
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.CardOfferOnlineCheckResult
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.CardOnlineRequestData

sealed class ViewState {
    object ExitSuccess : ViewState()
    object ExitCancelled : ViewState()
    data class Loading(val message: String) : ViewState()
    object EnterData : ViewState()
    data class Error(val errorData: ErrorActionsData) : ViewState()
    data class OfferCheckResultError(val result: CardOfferOnlineCheckResult) : ViewState()
    object MakePhotoState : ViewState()
    object ShowPhotoState : ViewState()
    data class Confirm(val requestData: CardOnlineRequestData) : ViewState()
    data class ShowResult(val approveResultScreenData: ApproveResultScreenData) : ViewState()
}
