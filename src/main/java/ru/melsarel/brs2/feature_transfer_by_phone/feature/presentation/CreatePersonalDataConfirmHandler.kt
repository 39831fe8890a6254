/*
 * Handles a created personal-data consent document by hiding the full-screen loader and opening
 * the OTP signing screen through the global router.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.presentation

import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.feature_transfer_by_phone.R as FeatureTransferByPhoneR
import ru.melsarel.brs2.utils.general_models.models.documents.SignDocumentCreateData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * requestKey and resultKey are passed to the signing screen unchanged.
 */
internal class CreatePersonalDataConfirmHandler(
    private val viewModel: TransferByPhoneViewModel,
    private val requestKey: String,
    private val resultKey: String,
) {
    suspend operator fun invoke(data: SignDocumentCreateData) {
        viewModel._fullScreenLoadingState.value = false
        with(viewModel.navigation) {
            // The document type carries the file, the otpId as actionId, and the documentId from
            // the creation response; the two strings are the waiting and short signing texts.
            globalRouter.navigateTo(
                DocumentOtpVerificationScreen(
                    requestKey,
                    resultKey,
                    SignDocumentType.SignFastPaymentPersonalAgreement(
                        file = data.file,
                        actionId = data.otpId,
                        documentId = data.documentId
                    ),
                    TextData.set(FeatureTransferByPhoneR.string.claim_waiting_signing),
                    TextData.set(FeatureTransferByPhoneR.string.claim_sign_short)
                )
            )
        }
    }
}
