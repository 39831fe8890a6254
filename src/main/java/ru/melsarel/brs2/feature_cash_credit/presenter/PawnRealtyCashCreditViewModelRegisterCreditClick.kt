/*
 * Turns the result of a credit registration request into one of two outcomes: the OTP
 * document-signing screen, or an error dialog. Both branches first re-enable the action button and
 * stop its loading indicator.
 */
package ru.melsarel.brs2.feature_cash_credit.presenter

import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.feature_cash_credit.R
import ru.melsarel.brs2.feature_cash_credit.model.RegisterCreditByPepResultData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

/**
 * Exactly one of the two handlers runs, depending on whether the request succeeded or failed.
 */
internal suspend fun PawnRealtyCashCreditViewModel.handleRegisterCreditResult(
    result: RequestResult<RegisterCreditByPepResultData>,
) = result.result(
    fnSuccess = this::signRegisterCredit,
    fnFailure = this::showRegisterCreditError,
)

private fun PawnRealtyCashCreditViewModel.signRegisterCredit(registerCredit: RegisterCreditByPepResultData) {
    updateViewState {
        it.copy(buttonState = it.buttonState.copy(isEnabled = true, isLoading = false))
    }
    // The signing screen gets the file and sign operation returned by registration, plus fixed
    // request and sign keys.
    navigation.run {
        globalRouter.navigateTo(
            DocumentOtpVerificationScreen(
                "REQUEST_SIGN_PEP_KEY_CASH_CREDIT",
                "SIGN_PEP_KEY_CASH_CREDIT",
                SignDocumentType.SignRegisterCreditOrder(
                    file = registerCredit.file,
                    signOperationCreate = registerCredit.signOperationCreate
                ),
                TextData.set(R.string.claim_waiting_signing),
                TextData.set(R.string.claim_sign_short),
            ),
        )
    }
}

private fun PawnRealtyCashCreditViewModel.showRegisterCreditError(error: ApiException) {
    updateViewState {
        it.copy(buttonState = it.buttonState.copy(isEnabled = true, isLoading = false))
    }
    // The server's error text is used when present. Otherwise a generic "try later" string is
    // shown.
    sendDialogError(error.errorStr?.toTextData() ?: TextData.set(R.string.failure_try_action_later), false)
}
