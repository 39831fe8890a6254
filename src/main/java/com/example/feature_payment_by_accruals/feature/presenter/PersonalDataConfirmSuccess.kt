/*
 * Clears loading after the personal data document is created and opens the OTP screen to sign it,
 * passing the caller's requestKey and resultKey through unchanged.
 */
package com.example.feature_payment_by_accruals.feature.presenter

import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.general_models.models.documents.SignDocumentCreateData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * С2Г personal data confirm success handling
 */
suspend fun C2GViewModel.handlePersonalDataConfirmSuccess(
    data: SignDocumentCreateData,
    requestKey: String,
    resultKey: String,
) {
    updateViewState { copy(isLoading = false) }
    navigation.apply {
        // The created document's otpId becomes the actionId of the fast payment agreement signing
        // type, alongside its file and documentId.
        globalRouter.navigateTo(
            DocumentOtpVerificationScreen(
                requestKey = requestKey,
                resultKey = resultKey,
                documentType = SignDocumentType.SignFastPaymentPersonalAgreement(
                    file = data.file,
                    actionId = data.otpId,
                    documentId = data.documentId
                ),
                title = TextData.set(R.string.claim_waiting_signing),
                button = TextData.set(R.string.claim_sign_short)
            )
        )
    }
}
