/*
 * Publishes an SBP error state, using an empty message when the exception has none.
 */
package ru.melsarel.brs2.feature_profile_transfers.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.ui_base.state.ScreenState

fun TransfersViewModel.setSbpError(e: ApiException) {
    _sbpState.value = ScreenState.Error(e.errorStr ?: "")
}
