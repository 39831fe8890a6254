/*
 * Pushes a failed favourite-card request into the view model's OTP state as an error, then
 * immediately as empty.
 */
package ru.melsarel.brs2.feature_profile_transfers.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.ui_base.state.ScreenState

internal class FavoriteCardErrorHandler(
    private val model: TransfersViewModel
) {
    suspend operator fun invoke(e: ApiException) {
        model._otpState.tryEmit(ScreenState.Error(e.errorStr ?: ""))
        model._otpState.tryEmit(ScreenState.Empty)
    }
}
