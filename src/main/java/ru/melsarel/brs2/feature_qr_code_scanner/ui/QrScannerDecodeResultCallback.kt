package ru.melsarel.brs2.feature_qr_code_scanner.ui

import com.google.mlkit.vision.barcode.common.Barcode
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Колбэк для результатов декодирования QR-кода.
 * <p>
 * Этот класс используется для обработки результатов успешного распознавания QR-кодов.
 * Возвращает список распознанных [Barcode] или пустой список, если QR-коды не найдены.
 *
 * @param continuation [Continuation], который будет завершен с результатами сканирования
 */
internal class QrScannerDecodeResultCallback(
    private val continuation: Continuation<List<Barcode>>
) : (MutableList<Barcode>?) -> Unit {
    /**
     * Обрабатывает результат успешного декодирования QR-кода.
     *
     * @param result список распознанных [Barcode] или null
     */
    override fun invoke(
        result: MutableList<Barcode>?
    ) {
        // A null result is turned into an empty list, so the caller always gets a non-null list. A
        // Continuation may be resumed only once, so this callback must fire at most once per scan.
        continuation.resume(result ?: emptyList())
    }
}
