package ru.melsarel.brs2.feature_qr_code_scanner.ui

import com.google.android.gms.tasks.OnFailureListener
import com.google.mlkit.vision.barcode.common.Barcode
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

/**
 * Слушатель ошибок декодирования QR-кода.
 * <p>
 * Этот класс используется для обработки ошибок при распознавании QR-кодов,
 * возникающих в процессе сканирования. Передает исключение через [Continuation].
 *
 * @param continuation [Continuation], который будет завершен с исключением
 */
internal class QrScannerDecodeFailureListener(
    private val continuation: Continuation<List<Barcode>>
) : OnFailureListener {
    /**
     * Обрабатывает ошибку декодирования QR-кода.
     *
     * @param e исключение, возникшее при распознавании QR-кода
     */
    override fun onFailure(
        e: Exception
    ) {
        // The exception is rethrown at the suspension point of the awaiting coroutine. Resuming
        // the same continuation after the success callback already did would throw
        // IllegalStateException, so only one of the two may fire.
        continuation.resumeWithException(e)
    }
}
