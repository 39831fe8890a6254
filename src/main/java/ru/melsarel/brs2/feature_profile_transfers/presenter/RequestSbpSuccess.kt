/*
 * Emits OTP data for a successful SBP request on the OTP stream as Success, followed by Empty.
 */
package ru.melsarel.brs2.feature_profile_transfers.presenter

import ru.melsarel.brs2.feature_profile_transfers.R
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.ui_base.state.ScreenState

internal fun TransfersViewModel.requestSbpSuccess(data: Otp) {
    _otpState.tryEmit(
        ScreenState.Success(
            OtpData(
                url = NetworkOTP.FAST_PAYMENT_DEACTIVATION,
                otp = data,
                title = R.string.sbp_create_deactivation_title.toTextData(),
            )
        )
    )
    _otpState.tryEmit(ScreenState.Empty)
}
