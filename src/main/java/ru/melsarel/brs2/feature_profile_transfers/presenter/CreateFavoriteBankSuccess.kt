/*
 * Reports a successful favorite-bank creation by emitting OTP data with the favorite-bank endpoint
 * and its success title, then resetting the OTP state to Empty.
 */
package ru.melsarel.brs2.feature_profile_transfers.presenter

import ru.melsarel.brs2.feature_profile_transfers.R
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.state.ScreenState

internal fun TransfersViewModel.createFavoriteBankSuccess(otp: Otp) {
    _otpState.tryEmit(
        ScreenState.Success(
            OtpData(
                url = NetworkOTP.FAST_PAYMENT_FAVORITE_BANK,
                otp = otp,
                titleSuccess =
                    TextData.set(
                        R.string.create_favorite_bank_success_info,
                    ),
            ),
        ),
    )
    // Emitted right after Success, so Empty is the last value the state holds.
    _otpState.tryEmit(ScreenState.Empty)
}
