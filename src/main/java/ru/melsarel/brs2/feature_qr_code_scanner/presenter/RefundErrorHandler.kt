/*
 * Handles a refund ApiException by forwarding it unchanged to the given showError callback.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException

internal suspend fun QrScannerViewModel.refundErrorHandler(
    e: ApiException,
    showError: (ApiException) -> Unit
) {
    showError(e)
}
