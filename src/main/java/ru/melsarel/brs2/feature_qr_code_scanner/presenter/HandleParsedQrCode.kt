/*
 * Marks the screen Success and passes the raw scanned string with its parsed transfer info to the
 * QR payments screen.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.presenter

import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrCodeTransferInfo
import ru.melsarel.brs2.utils.ui_base.state.ScreenStateBlank

internal fun QrScannerViewModel.handleParsedQrCode(result: String, info: QrCodeTransferInfo) {
    _screenState.value = ScreenStateBlank.Success
    navigateToQrPayments(result, info)
}
