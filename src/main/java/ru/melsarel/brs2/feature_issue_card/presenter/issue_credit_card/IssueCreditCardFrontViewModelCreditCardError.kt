/*
 * Reports a failed credit card creation: turns off loading and sends a dialog event carrying the
 * error text.
 */
package ru.melsarel.brs2.feature_issue_card.presenter.issue_credit_card

import ru.melsarel.brs2.feature_issue_card.R
import ru.melsarel.brs2.feature_issue_card.model.issue_credit_card.IssueCreditCardEvents
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.toTextData

private fun IssueCreditCardFrontViewModel.showCreditCardCreationError(e: ApiException) {
    updateViewState {
        it.copy(
            isLoading = false
        )
    }
    // The server's errorStr is shown when present; a null one falls back to the generic try-later
    // string resource.
    sendEvent(
        IssueCreditCardEvents.Dialog(
            DialogData.get(
                message = e.errorStr?.toTextData()
                    ?: R.string.failure_try_action_later.toTextData()
            )
        )
    )
}
