package ru.melsarel.brs2.feature_qr_code_scanner.ui

/**
 * Обрабатывает случай, когда QR-код не был распознан.
 *
 * Отображает диалоговое окно и скрывает загрузчик.
 *
 * @receiver QrScannerFragment фрагмент, в котором вызывается метод.
 */
internal fun QrScannerFragment.handleNoQrResult() {
    // The dialog is shown first and the loader hidden after, matching the empty branch of the
    // multi-result handler.
    showDialog()
    showLoader(false)
}
