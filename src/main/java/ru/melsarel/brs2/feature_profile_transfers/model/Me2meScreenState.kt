/*
 * Closed set of screen states: empty or loading, a bank list either shown or returned as a
 * fragment result, an error, an OTP prompt or a toast; an exhaustive when over it must handle
 * every case.
 */
package ru.melsarel.brs2.feature_profile_transfers.model

import ru.melsarel.brs2.utils.general_models.models.fast_payments.BankModel
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData

sealed class Me2meScreenState {

    object Empty : Me2meScreenState()

    data class SetFragmentResult(val result: List<BankModel>) : Me2meScreenState()

    data class Success(val value: List<BankModel>) : Me2meScreenState()

    /**
     * cause defaults to null, so an error can carry only a message.
     */
    data class Error(val msg: String, val cause: Exception? = null) : Me2meScreenState()

    object Loading : Me2meScreenState()

    data class ShowOtp(val otpData: OtpData) : Me2meScreenState()

    object ShowToast : Me2meScreenState()
}
