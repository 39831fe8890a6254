/*
 * Reacts to a failed QR request by raising the dialog event when the error text contains the
 * scan-another-code phrase, ignoring case, and by calling sendError otherwise. The screen state is
 * reset to Empty after a one-second delay.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.presenter

import kotlinx.coroutines.delay
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.ui_base.state.ScreenStateBlank

internal suspend fun QrScannerViewModel.handleQrV2Error(error: ApiException) {
    if (error.errorStr?.contains("Отсканируйте другой QR-код", true) == true) {
        _showDialog.value = EventData(true)
    } else {
        sendError(error.errorStr)
    }
    delay(1000)
    _screenState.value = ScreenStateBlank.Empty
}
