/*
 * Ends the flow after a credit card rejection: it clears loading, shows a toast that the rejection
 * was registered, then navigates to the main screen.
 */
package ru.melsarel.brs2.feature_issue_card.presenter.application_on_card

import ru.melsarel.brs2.feature_issue_card.R
import ru.melsarel.brs2.feature_issue_card.model.application_on_card.state.ApplicationOnCardEvents
import ru.melsarel.brs2.utils.toTextData

internal suspend fun ApplicationOnCardChooseServicesViewModel.handleCreditCardRejected() {
    updateViewState { it.copy(isLoading = false) }
    sendEvent(ApplicationOnCardEvents.Toast(R.string.application_for_reject_registered.toTextData()))
    navigateToMainScreen()
}
