/*
 * Reports a failed favorite-bank creation through the OTP state.
 */
package ru.melsarel.brs2.feature_profile_transfers.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.ui_base.state.ScreenState

internal fun TransfersViewModel.createFavoriteBankError(e: ApiException) {
    _otpState.tryEmit(ScreenState.Error(e.errorStr ?: ""))
    // Leaves Empty as the latest value once the error has been emitted.
    _otpState.tryEmit(ScreenState.Empty)
}
