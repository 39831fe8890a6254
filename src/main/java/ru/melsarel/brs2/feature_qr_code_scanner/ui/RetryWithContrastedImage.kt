package ru.melsarel.brs2.feature_qr_code_scanner.ui

import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import timber.log.Timber

/**
 * Обрабатывает повторное распознавание изображения с увеличенной контрастностью.
 *
 * Увеличивает контрастность переданного изображения, сохраняет его во временный файл
 * и вызывает переданный колбэк с URI этого файла.
 *
 * @receiver QrScannerFragment фрагмент, в котором вызывается метод.
 * @param bitmap изображение, которое нужно обработать. Может быть `null`.
 * @param callback функция, которая вызывается с URI обработанного изображения.
 */
internal fun QrScannerFragment.retryWithContrastedImage(
    bitmap: Bitmap?, callback: (Uri?) -> Unit
) {
    // A null bitmap does nothing, and the callback is then never called. Any failure is only
    // logged, so the callback is also skipped on error.
    bitmap?.let {
        try {
            increaseContrast(it).apply {
                // Passing null as the suffix makes createTempFile use ".tmp". Quality 100 is
                // ignored for lossless PNG.
                File.createTempFile("changedImage", null, tempDataDir).apply {
                    FileOutputStream(this).use { out ->
                        compress(Bitmap.CompressFormat.PNG, 100, out)
                        out.flush()
                    }
                    callback(Uri.fromFile(this))
                }
                // The contrasted copy is recycled only after the callback returns, so the callback
                // must not keep using the bitmap. It also leaks if an exception is thrown first.
                recycle()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
