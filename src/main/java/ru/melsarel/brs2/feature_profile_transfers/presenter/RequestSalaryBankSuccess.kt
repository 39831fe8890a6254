/*
 * Emits OTP data for a successful salary-bank request as Success and then Empty. The data uses the
 * fast-payment option URL and a generic success title.
 */
package ru.melsarel.brs2.feature_profile_transfers.presenter

import ru.melsarel.brs2.feature_profile_transfers.R
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.state.ScreenState

internal fun TransfersViewModel.requestSalaryBankSuccess(data: Otp) {
    // No operations list is passed here, unlike the me2me path, so OtpData falls back to its own
    // default for it.
    _otpState.tryEmit(
        ScreenState.Success(
            OtpData(
                url = NetworkOTP.FAST_PAYMENT_OPTION,
                otp = data,
                title = TextData.set(R.string.operation_is_success),
            )
        )
    )
    _otpState.tryEmit(ScreenState.Empty)
}
