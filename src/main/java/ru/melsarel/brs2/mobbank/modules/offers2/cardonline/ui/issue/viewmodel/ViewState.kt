/*
 * Lists the screen states the issue ViewModel posts; Error carries the error actions, and Confirm
 * and Success carry the current request data.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.issue.viewmodel

import ru.melsarel.brs2.commons.modules.core.data.ErrorActionsData
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.issue.model.CardOnlineIssueData

sealed class ViewState {
    object Loading : ViewState()

    object Exit : ViewState()

    data class Error(val errorActionsData: ErrorActionsData) : ViewState()

    data class Confirm(val requestData: CardOnlineIssueData) : ViewState()

    data class Success(val requestData: CardOnlineIssueData) : ViewState()
}
