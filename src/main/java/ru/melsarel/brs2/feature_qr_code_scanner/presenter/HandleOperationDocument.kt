/*
 * Shows a received file in the PDF viewer, setting the screen Empty first; a null file sends a
 * null error and rechecks result info.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.presenter

import java.io.File
import ru.melsarel.brs2.utils.ui_base.state.ScreenStateBlank

internal fun QrScannerViewModel.handleOperationDocument(file: File?) {
    val emptyAction: () -> Unit = {
        sendError(null)
        checkShouldShowResultInfo()
    }
    if (file != null) {
        _screenState.value = ScreenStateBlank.Empty
        navigateToPdfViewerScreen(file)
    } else emptyAction()
}
