/*
 * Handles a loaded ClientInfoModel by storing it on the view model first, then calling initUiState
 * with the same value.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.presenter

import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.ClientInfoModel

internal fun initClientInfoModel(model: ClientInfoConfirmationViewModel): suspend (ClientInfoModel) -> Unit = {
    model.clientInfoModel = it
    model.initUiState(it)
}
