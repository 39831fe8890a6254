/*
 * Implements the OTP verification starter: one method shows the verification as a dialog fragment
 * directly, while the two others only build navigation screens for document signing and return
 * them for the caller to route. The dialog path stores the resend callback in the shared
 * CallbackHolder object and then creates and shows the fragment, so the callback the fragment
 * finds there is the one from the latest call; everything else travels as fragment arguments.
 */
package ru.melsarel.brs2.featureOtpVerification.starter

import androidx.fragment.app.FragmentManager
import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.featureOtpVerification.navigation.Screen
import ru.melsarel.brs2.featureOtpVerification.presentation.OtpVerificationFragment
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationStarter
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmType
import ru.melsarel.brs2.utils.general_models.models.otp.Operation
import ru.melsarel.brs2.utils.help_data.TextData

class OptVerificationStarterImpl @Inject constructor() :
    OtpVerificationStarter {

    override fun OtpVerificationScreen(
        fragmentManager: FragmentManager,
        networkOTP: NetworkOTP,
        otpId: Int,
        confirmType: ConfirmType,
        operation: Operation,
        callback: ResendOtpCallback?
    ) {
        // Assigned before the fragment is created and shown, so it is in place once the fragment
        // is on screen; a null argument clears any callback left by an earlier call.
        CallbackHolder.callback = callback
        // Shown as a dialog in the given manager under the tag "OtpVerificationNew".
        OtpVerificationFragment.newInstance(
            networkOTP = networkOTP,
            otpId = otpId,
            confirmType = confirmType,
            operation = operation
        ).show(fragmentManager, "OtpVerificationNew")
    }

    override fun DocumentOtpVerificationScreen(
        documentType: SignDocumentType,
        title: TextData?,
        agreeButton: TextData?
    ): FragmentScreen {
        return Screen.DocumentOtpVerificationScreen(
            documentType = documentType,
            title = title,
            agreeButton = agreeButton
        )
    }

    /**
     * Same screen as the overload above, but it also hands the request and result keys to the
     * screen.
     */
    override fun DocumentOtpVerificationScreen(
        requestKey: String,
        resultKey: String,
        documentType: SignDocumentType,
        title: TextData?,
        agreeButton: TextData?
    ): FragmentScreen {
        return Screen.DocumentOtpVerificationScreen(
            requestKey = requestKey,
            resultKey = resultKey,
            documentType = documentType,
            title = title,
            agreeButton = agreeButton
        )
    }
}
