/*
 * Handles a failed card-form request by ending the loading state and then sending an error dialog
 * whose negative button navigates back.
 */
package ru.melsarel.brs2.feature_issue_card.presenter.issue_credit_card

import ru.melsarel.brs2.feature_issue_card.R
import ru.melsarel.brs2.feature_issue_card.model.issue_credit_card.IssueCreditCardEvents
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.toTextData

internal suspend fun IssueCreditCardFrontViewModel.onCardFormFailure(
    ex: ApiException
) {
    updateViewState {
        copy(isLoading = false)
    }
    sendEvent(
        IssueCreditCardEvents.Dialog(
            DialogData.get(
                ex.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData()
            ).setErrorTitle().copy(
                negativeButtonAction = { navigateBack() }
            ),
            true
        )
    )
}
