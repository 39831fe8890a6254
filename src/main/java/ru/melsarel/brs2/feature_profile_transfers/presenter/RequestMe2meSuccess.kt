/*
 * Handles a successful me2me request. It builds one icon row for each selected bank and adds the
 * SBP logo row at the end. It then emits the OTP data on the OTP stream as Success, followed by
 * Empty.
 */
package ru.melsarel.brs2.feature_profile_transfers.presenter

import ru.melsarel.brs2.feature_profile_transfers.R
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.utils.general_models.models.otp.OperationInfo
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.state.ScreenState

internal fun TransfersViewModel.requestMe2meSuccess(data: Otp) {
    // Rows follow the order of selectedBanks, and a bank with no image gets the default bank icon;
    // for example, two banks give three rows, with the logo last.
    val additionalInfo = selectedBanks.map { bankResponse ->
        OperationInfo.ItemWithIcon(
            TextData.set(bankResponse.name),
            bankResponse.image?.toImageData()
                ?: ImageData.set(R.drawable.ic_bank_default)
        )
    }.plus(OperationInfo.ItemSbpLogo)

    _otpState.tryEmit(
        ScreenState.Success(
            OtpData(
                url = NetworkOTP.FAST_PAYMENT_OPTION,
                otp = data,
                operations = additionalInfo,
                title = TextData.set(R.string.me2me_disable_success_title),
            )
        )
    )
    // Emitting Empty right after the Success leaves Empty as the latest value on the stream.
    _otpState.tryEmit(ScreenState.Empty)
}
