/*
 * Exposes the OTP feature to other modules through a dialog builder and a screen starter.
 */
package ru.melsarel.brs2.featureOtpVerificationApi

import ru.melsarel.brs2.module_injector.BaseAPI

interface OtpVerificationApi : BaseAPI {
    fun otpBuilder(): OtpDialog
    fun starter(): OtpVerificationStarter
}
