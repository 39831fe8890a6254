package ru.melsarel.brs2.feature_qr_code_scanner.ui

import com.google.mlkit.vision.barcode.common.Barcode
import ru.melsarel.brs2.feature_qr_code_scanner.utils.QrCodeAnalyzer

/**
 * Обрабатывает список распознанных QR-кодов.
 *
 * Если список не пустой, отправляет результаты во ViewModel для обработки и отображает загрузчик.
 * Если список пустой, отображает диалоговое окно и скрывает загрузчик.
 *
 * @receiver QrScannerFragment фрагмент, в котором вызывается метод.
 * @param results список распознанных QR-кодов, которые нужно обработать.
 */
internal fun QrScannerFragment.handleMultiQrResults(
    results: Set<Barcode>
) {
    // An empty set means nothing was recognised, so the same dialog as in the no-result path is
    // shown. Each barcode is decoded to a string before it reaches the ViewModel.
    if (results.isNotEmpty()) {
        showLoader(true)
        viewModel.checkIsMultiQr(results.map { QrCodeAnalyzer.getDecodedStringV2(it) })
    } else {
        showDialog()
        showLoader(false)
    }
}
