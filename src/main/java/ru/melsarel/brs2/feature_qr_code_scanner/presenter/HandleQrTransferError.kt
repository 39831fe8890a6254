/*
 * Passes the error text of an ApiException on to the view model's sendError.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException

private fun QrScannerViewModel.handleQrTransferError(error: ApiException) {
    sendError(error.errorStr)
}
