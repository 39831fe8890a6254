/*
 * Reports a failed favourite-bank deletion on the view model's OTP state by emitting an error and
 * then resetting it to empty.
 */
package ru.melsarel.brs2.feature_profile_transfers.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.ui_base.state.ScreenState

internal class DeleteFavoriteBankErrorHandler(
    private val model: TransfersViewModel
) {
    suspend operator fun invoke(e: ApiException) {
        model._otpState.tryEmit(ScreenState.Error(e.errorStr ?: ""))
        model._otpState.tryEmit(ScreenState.Empty)
    }
}
