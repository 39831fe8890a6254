/*
 * Reports a failed rejection request: it clears loading, then sends the server's error text or a
 * retry-later string, with the second flag false.
 */
package ru.melsarel.brs2.feature_issue_card.presenter.application_on_card

import ru.melsarel.brs2.feature_issue_card.R
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData

internal suspend fun ApplicationOnCardChooseServicesViewModel.handleRejectError(e: ApiException) {
    updateViewState { it.copy(isLoading = false) }
    val data = e.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData()
    sendError(data, false)
}
