/*
 * Reports a failed me2me request on the OTP stream with its error text, then Empty.
 */
package ru.melsarel.brs2.feature_profile_transfers.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.ui_base.state.ScreenState

internal fun TransfersViewModel.requestMe2meError(e: ApiException) {
    _otpState.tryEmit(ScreenState.Error(e.errorStr ?: ""))
    _otpState.tryEmit(ScreenState.Empty)
}
