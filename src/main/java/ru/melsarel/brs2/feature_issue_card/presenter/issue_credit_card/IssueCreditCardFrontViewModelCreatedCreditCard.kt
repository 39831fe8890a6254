/*
 * Clears the loading flag after a credit card is created, then hands the result model to OTP
 * verification.
 */
package ru.melsarel.brs2.feature_issue_card.presenter.issue_credit_card

import ru.melsarel.brs2.feature_issue_card.model.IssueCreditCardFrontResultModel

private fun IssueCreditCardFrontViewModel.handleCreatedCreditCard(model: IssueCreditCardFrontResultModel) {
    updateViewState { currentState ->
        currentState.copy(
            isLoading = false
        )
    }
    openOtpVerificationScreen(model)
}
