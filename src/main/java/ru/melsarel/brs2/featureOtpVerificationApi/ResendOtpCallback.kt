/*
 * Lets the caller take part in the OTP flow: onResendOtp is the only method an implementer must
 * write.
 */
package ru.melsarel.brs2.featureOtpVerificationApi

import android.graphics.Bitmap

import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

interface ResendOtpCallback {

    fun otpScreenshot(screenshot: Bitmap?) {}

    fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit)

    /**
     * Returns true unless overridden, and the same default applies to onFailureVerification.
     */
    fun onSuccessVerification(data: Any): Boolean {
        return true
    }

    fun onFailureVerification(exception: ApiException): Boolean {
        return true
    }

    fun onDestroyOTPVerificationFragment() {}

}
