/*
 * Handles a failed personal-data confirmation by putting the fast-payment screen back to Success
 * with the given model and reporting the error on the OTP stream.
 */
package ru.melsarel.brs2.feature_profile_transfers.presenter

import ru.melsarel.brs2.feature_profile_transfers.model.FastPaymentUiModel
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.ui_base.state.ScreenState

internal fun TransfersViewModel.personalDataConfirmError(
    e: ApiException,
    state: FastPaymentUiModel
) {
    _sbpState.value = ScreenState.Success(state)
    // A null errorStr is sent as an empty message.
    _otpState.tryEmit(ScreenState.Error(e.errorStr ?: ""))
    _otpState.tryEmit(ScreenState.Empty)
}
