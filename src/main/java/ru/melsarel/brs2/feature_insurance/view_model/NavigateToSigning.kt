package ru.melsarel.brs2.feature_insurance.view_model

import java.io.File
import ru.melsarel.brs2.feature_insurance.R
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Opens document OTP verification for the sport personal-data agreement, passing the signed file,
 * the OTP id as createActionId and the documentId; the request and result keys must match
 * whoever listens for the verification result.
 */
internal fun InsuredSportViewModel.navigateToSigning(file: File?, otp: Otp, documentId: Long) {
    navigation.globalRouter.navigateTo(
        navigation.DocumentOtpVerificationScreen(
            requestKey = "request_key",
            resultKey = "result_key",
            documentType =
                SignDocumentType.SignInsuranceSportPersonalDataAgreement(
                    file = file,
                    createActionId = otp.otpId.toLong(),
                    documentId = documentId
                ),
            title = TextData.set(R.string.claim_waiting_signing),
            agreeButton = TextData.set(R.string.claim_sign_short),
        )
    )
}
