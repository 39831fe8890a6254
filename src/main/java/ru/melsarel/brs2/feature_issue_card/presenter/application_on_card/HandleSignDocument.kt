/*
 * Sends a prepared card document to OTP verification so the credit card front can be signed. If
 * there is no file, a default error is sent instead.
 */
package ru.melsarel.brs2.feature_issue_card.presenter.application_on_card

import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.feature_issue_card.model.application_on_card.SignPdfDocumentData
import ru.melsarel.brs2.utils.general_models.models.otp.SignOperationCreate

internal suspend fun ApplicationOnCardChooseServicesViewModel.handleSignDocument(data: SignPdfDocumentData?) {
    // Loading is cleared first, whichever branch follows.
    updateViewState { it.copy(isLoading = false) }
    // A null data or a null file both fall through the elvis to sendError(). Inside let, data is
    // already known to be non-null, so its ids can be read directly.
    data
        ?.file
        ?.let {
            // The document id and action id become the sign operation ids.
            navigateToOtpVerificationScreen(
                SignDocumentType.SignCreditCardFront(
                    file = it,
                    signOperationCreate = SignOperationCreate(
                        documentId = data.documentId,
                        createActionId = data.actionId,
                    )
                )
            )
        } ?: sendError()
}
