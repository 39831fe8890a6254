/*
 * Offers two ways to start OTP verification. One presents the flow directly through a
 * FragmentManager. The others return Cicerone Screens for router navigation in the
 * document-signing flow.
 */
package ru.melsarel.brs2.featureOtpVerificationApi

import androidx.fragment.app.FragmentManager

import com.github.terrakok.cicerone.Screen

import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmType
import ru.melsarel.brs2.utils.general_models.models.otp.Operation
import ru.melsarel.brs2.utils.help_data.TextData

interface OtpVerificationStarter {
    /**
     * Returns Unit, so it presents the flow itself using the given FragmentManager rather than
     * returning a Screen, and resendOtpCallback is optional.
     */
    fun OtpVerificationScreen(
        fragmentManager: FragmentManager,
        networkOTP: NetworkOTP,
        otpId: Int,
        confirmType: ConfirmType,
        operation: Operation,
        resendOtpCallback: ResendOtpCallback? = null
    )

    fun DocumentOtpVerificationScreen(
        documentType: SignDocumentType,
        title: TextData?,
        buttonName: TextData? = null,
    ): Screen


    /**
     * Adds requestKey and resultKey to the other overload, and here buttonName has no default, so
     * callers must pass it even when it is null.
     */
    fun DocumentOtpVerificationScreen(
        requestKey: String,
        resultKey: String,
        documentType: SignDocumentType,
        title: TextData?,
        buttonName: TextData?,
    ): Screen
}
