/*
 * Turns a received one-time password into a success state on the view model's OTP stream, tagged
 * with the change-favourite-card operation and its success title.
 */
package ru.melsarel.brs2.feature_profile_transfers.presenter

import ru.melsarel.brs2.feature_profile_transfers.R
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.state.ScreenState

internal class FavoriteCardSuccessHandler(
    private val model: TransfersViewModel
) {
    suspend operator fun invoke(otp: Otp) {
        // Unlike the error handlers, no Empty follows, so Success stays the last value this
        // handler emits.
        model._otpState.tryEmit(
            ScreenState.Success(
                OtpData(
                    NetworkOTP.CHANGE_FAVORITE_CARD,
                    otp,
                    titleSuccess = TextData.set(R.string.set_favorite_card_success)
                )
            )
        )
    }
}
