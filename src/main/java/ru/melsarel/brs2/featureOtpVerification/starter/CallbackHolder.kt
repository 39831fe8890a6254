package ru.melsarel.brs2.featureOtpVerification.starter

import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback

/**
 * Холдер для передачи [ResendOtpCallback] из [OptVerificationStarterImpl] в
 * [ru.melsarel.brs2.featureOtpVerification.presentation.OtpVerificationFragment].
 *
 * Callback выставляется перед показом фрагмента.
 */
object CallbackHolder {
    /**
     * Holds one callback at a time; each show overwrites it, and null is stored as is when no
     * callback was given.
     */
    var callback: ResendOtpCallback? = null
}
