/*
 * Handles a received insurance agreement file: it clears the insurance program state, then opens
 * the document OTP verification screen so the user signs that file with the OTP and document
 * identifiers from the same response.
 */
package ru.melsarel.brs2.feature_card_info.presenter

import java.io.File

import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.feature_card_info.R
import ru.melsarel.brs2.feature_card_info.model.states.InsuranceProgramState
import ru.melsarel.brs2.utils.general_models.models.otp.OtpWithDocumentIdModel
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Обрабатывает получение файла заявки к услуге страхования.
 *
 * [file] - файл заявки.
 * [success] - данные OTP и идентификатора документа.
 */
internal fun DetailInfoViewModel.insuranceAgreementFileReceived(
    file: File,
    success: OtpWithDocumentIdModel
) {
    _insuranceProgramState.value = InsuranceProgramState.Empty

    // documentId is forced non-null here; insuranceProgramActiveModel fetches the file only when
    // documentId is set, so this path receives a non-null value.
    navigation.globalRouter.navigateTo(
        navigation.DocumentOtpVerificationScreen(
            "REQUEST_SIGN_AGREEMENT",
            "RESULT_SIGN_AGREEMENT",
            SignDocumentType.SignInsuranceProgramPersonalAgreement(
                file,
                success.otpId,
                success.documentId!!
            ),
            TextData.set(R.string.claim_waiting_signing),
            TextData.set(R.string.claim_sign_short)
        )
    )
}
