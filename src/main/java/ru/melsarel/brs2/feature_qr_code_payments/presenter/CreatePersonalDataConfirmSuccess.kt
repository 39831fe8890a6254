/*
 * On a successful personal-data agreement request, clears the loading flag and opens the OTP
 * document screen through the global router so the user can sign. The request and result keys pass
 * through unchanged. The file, OTP id and document id from data fill a
 * SignFastPaymentPersonalAgreement, and string resources supply the waiting and signing labels.
 */
package ru.melsarel.brs2.feature_qr_code_payments.presenter

import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.general_models.models.documents.SignDocumentCreateData
import ru.melsarel.brs2.utils.help_data.TextData

internal suspend fun QrPaymentsViewModel.createPersonalDataConfirmSuccess(
    data: SignDocumentCreateData,
    requestKey: String,
    resultKey: String
) {
    _uiDataState.value = uiModel.copy(
        isLoading = false
    )
    navigation.globalRouter.navigateTo(
        navigation.DocumentOtpVerificationScreen(
            requestKey,
            resultKey,
            SignDocumentType.SignFastPaymentPersonalAgreement(
                data.file,
                data.otpId,
                data.documentId
            ),
            TextData.set(R.string.claim_waiting_signing),
            TextData.set(R.string.claim_sign_short)
        )
    )
}
