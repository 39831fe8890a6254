/*
 * Reports a document request error, then rechecks result info, like the null-file path.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException

internal fun QrScannerViewModel.handleOperationDocumentFailure(e: ApiException) {
    sendError(e.errorStr)
    checkShouldShowResultInfo()
}
