/*
 * Opens the OTP document-signing screen for the fast-payment personal agreement. The screen is
 * built from the file and ids in SignDocumentCreateData, and the caller's request and result keys
 * are passed along with it.
 */
package ru.melsarel.brs2.feature_qr_code_payments.presenter

import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.utils.general_models.models.documents.SignDocumentCreateData
import ru.melsarel.brs2.utils.help_data.TextData

internal fun ForeignFastPaymentPurchaseViewModel.openPersonalAgreementSigning(
    data: SignDocumentCreateData,
    requestKey: String,
    resultKey: String,
) {
    // Loading is cleared before navigating, so this screen is not left spinning behind the signing
    // screen.
    updateViewState { copy(isLoading = false) }
    // requestKey and resultKey pass through unchanged, and data.otpId becomes the document type's
    // actionId.
    navigation.globalRouter.navigateTo(
        navigation.DocumentOtpVerificationScreen(
            requestKey = requestKey,
            resultKey = resultKey,
            documentType = SignDocumentType.SignFastPaymentPersonalAgreement(
                file = data.file,
                actionId = data.otpId,
                documentId = data.documentId,
            ),
            title = TextData.set(ru.melsarel.brs2.utils.R.string.claim_waiting_signing),
            button = TextData.set(ru.melsarel.brs2.utils.R.string.claim_sign_short),
        ),
    )
}
