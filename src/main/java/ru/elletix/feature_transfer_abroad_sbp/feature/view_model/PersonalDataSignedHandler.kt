/*
 * Once signing data for the personal-data agreement arrives, ends the loading state and opens the
 * OTP verification screen for that document through the global router.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.view_model

import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.general_models.models.documents.SignDocumentCreateData
import ru.melsarel.brs2.utils.help_data.TextData

/** Получение данных подписи персональных данных и переход на ввод OTP. */
internal class PersonalDataSignedHandler(
    private val model: TransferAbroadSbpViewModel,
    private val requestKey: String,
    private val resultKey: String,
) {
    suspend operator fun invoke(data: SignDocumentCreateData) {
        model.updateViewState { state -> state.copy(isLoading = false) }
        // requestKey and resultKey come from the constructor and go to the screen unchanged. otpId
        // from the data becomes actionId, while file and documentId pass through as they are. The
        // title and button texts use the shared utils R, not this feature's R.
        model.navigation.globalRouter.navigateTo(
            model.navigation.DocumentOtpVerificationScreen(
                requestKey = requestKey,
                resultKey = resultKey,
                documentType = SignDocumentType.SignFastPaymentPersonalAgreement(
                    file = data.file,
                    actionId = data.otpId,
                    documentId = data.documentId,
                ),
                title = TextData.set(R.string.claim_waiting_signing),
                button = TextData.set(R.string.claim_sign_short),
            ),
        )
    }
}
