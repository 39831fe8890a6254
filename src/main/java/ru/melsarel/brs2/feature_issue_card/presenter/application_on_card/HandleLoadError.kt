/*
 * Reports a failed card order load with the server's error text, or a generic retry-later string
 * when that text is null.
 */
package ru.melsarel.brs2.feature_issue_card.presenter.application_on_card

import ru.melsarel.brs2.feature_issue_card.R
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData

internal suspend fun ApplicationOnCardChooseServicesViewModel.handleLoadError(e: ApiException) {
    val data = e.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData()
    // The second argument is true here but false in handleRejectError.
    sendError(data, true)
}
