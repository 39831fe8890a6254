/*
 * Handles a successful personal-data confirmation. It puts the fast-payment screen back to Success
 * with the given model, then opens the document OTP verification screen to sign the fast-payment
 * personal agreement, using the file and ids returned by the server.
 */
package ru.melsarel.brs2.feature_profile_transfers.presenter

import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.feature_profile_transfers.R
import ru.melsarel.brs2.feature_profile_transfers.model.FastPaymentUiModel
import ru.melsarel.brs2.utils.general_models.models.documents.SignDocumentCreateData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.state.ScreenState

internal fun TransfersViewModel.personalDataConfirmSuccess(
    data: SignDocumentCreateData,
    state: FastPaymentUiModel
) {
    _sbpState.value = ScreenState.Success(state)
    // The two string keys are passed as literals, so any code that matches on them must use
    // exactly the same text.
    navigation.globalRouter.navigateTo(
        navigation.DocumentOtpVerificationScreen(
            "REQUEST_SIGN_AGREEMENT",
            "RESULT_SIGN_AGREEMENT",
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
