/*
 * Forwards a QR parsing error's text; screen state is left unchanged.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException

internal fun QrScannerViewModel.handleParseQrCodeFailure(e: ApiException) {
    sendError(e.errorStr)
}
