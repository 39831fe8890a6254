/*
 * Sets the screen to Success, then opens the C2g flow with the UIN only for BUDGET transfers;
 * other types get no navigation.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.presenter

import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrCodeTransferInfo
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferType
import ru.melsarel.brs2.utils.ui_base.state.ScreenStateBlank

internal fun QrScannerViewModel.handleBudgetQrCode(uin: String, info: QrCodeTransferInfo) {
    _screenState.value = ScreenStateBlank.Success
    if (info.transferType == QrTransferType.BUDGET) {
        navigateToC2g(uin)
    }
}
