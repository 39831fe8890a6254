/*
 * Runs each camera frame through an ML Kit scanner for QR and Aztec codes and collects distinct
 * codes across frames. After a quiet second it hands them all to onQrCodeScanned as strings.
 * analyze drops frames while isProcessing is set, and the success listener adds new codes to
 * foundBarcodes, vibrates and reschedules a debounced Runnable on handler. That Runnable turns the
 * set into strings, clears it, and closes the scanner when there is anything to emit. With
 * shouldDecoding set, each string passes through getDecodedStringV2, which re-reads text that
 * looks mis-decoded as Windows-1251.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.utils

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.annotation.RequiresPermission
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import java.nio.charset.Charset

@ExperimentalGetImage
class QrCodeAnalyzer(
    private val context: Context,
    private val shouldDecoding: Boolean = true,
    private val onQrCodeScanned: (List<String>) -> Unit,
) : ImageAnalysis.Analyzer {

    companion object {
        private const val QR_WIN_KEY = "ST00011"
        private const val QR_KOI_KEY = "ST00013"
        private const val QR_UTF_KEY = "ST00012"

        /**
         * Returns true when any character falls outside the listed Latin, Cyrillic, digit,
         * whitespace and punctuation set, so one stray symbol marks the whole string.
         */
        private fun String.isStringCorrupted(): Boolean {
            // Паттерн для символов вне разрешённого набора (буквы, цифры, пробелы, знаки препинания)
            val validCharactersPattern =
                "[^a-zA-Z0-9а-яА-ЯёЁ\\s\\.,;:!?@%&№*\\-_=+()\"'«»|/\\\\{}]"
            return Regex(validCharactersPattern).containsMatchIn(this)
        }

        @Deprecated("Use getDecodedStringV2()")
        fun getDecodedString(barcode: Barcode): String {
            return if (barcode.rawBytes != null) {
                // The text before the first "|" picks the charset, and an unknown or missing
                // prefix falls back to UTF-8. rawBytes are then decoded as a whole with that
                // charset.
                val type =
                    barcode.rawValue?.substringBefore("|")
                        ?: barcode.displayValue?.substringBefore("|")
                val charset = Charset.forName(
                    when (type) {
                        QR_KOI_KEY -> "KOI8R"
                        QR_WIN_KEY -> "Windows-1251"
                        QR_UTF_KEY -> "UTF-8"
                        else -> "UTF-8"
                    }
                )
                String(barcode.rawBytes!!, charset)
            } else {
                barcode.rawValue ?: barcode.displayValue ?: ""
            }
        }

        fun getDecodedStringV2(barcode: Barcode): String {
            val rawValue = barcode.rawValue ?: barcode.displayValue ?: ""
            return if (rawValue.isStringCorrupted()) {
                // Пытаемся перекодировать из Windows-1251
                val charset = Charset.forName("Windows-1251")
                try {
                    // The round trip works only when every char fits in one ISO-8859-1 byte. Those
                    // chars are turned back into bytes one for one and then read as Windows-1251.
                    // A value holding any char above that range, such as an emoji, is returned
                    // unchanged.
                    if (!Charsets.ISO_8859_1.newEncoder().canEncode(rawValue)) return rawValue
                    String(rawValue.toByteArray(Charsets.ISO_8859_1), charset)
                } catch (e: Exception) {
                    rawValue // Если не получилось, возвращаем оригинал
                }
            } else {
                rawValue
            }
        }
    }

    /**
     * Set while a frame is in flight so that overlapping frames are closed unread. It is reset
     * when the task completes and by the emitting Runnable.
     */
    private var isProcessing: Boolean = false
    private val options = BarcodeScannerOptions.Builder()
        .setBarcodeFormats(Barcode.FORMAT_QR_CODE, Barcode.FORMAT_AZTEC)
        .build()

    private val scanner = BarcodeScanning.getClient(options)
    private val foundBarcodes = mutableSetOf<Barcode>()
    private var lastDetectionTime: Long = 0
    /**
     * The handler is bound to the looper of the thread that first uses it, and a looper is
     * prepared if that thread has none.
     */
    private val handler by lazy {
        if (Looper.myLooper() == null) Looper.prepare()
        Handler(Looper.myLooper() ?: Looper.getMainLooper())
    }
    private var runnable: Runnable? = null
    private val debounceDelay: Long = 1000 // 1 секунда
    private var lastVibrationTime: Long = 0
    private val minVibrationInterval: Long = 300 // Минимальный интервал между вибрациями (мс)
    private val vibrator by lazy {
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
    }

    @RequiresPermission(Manifest.permission.VIBRATE)
    private fun triggerVibration() {
        val currentTime = System.currentTimeMillis()
        // Limits vibration to one 50 ms pulse per 300 ms, so several new codes in one frame give a
        // single vibration.
        if (currentTime - lastVibrationTime >= minVibrationInterval) {
            lastVibrationTime = currentTime
            vibrator?.takeIf { it.hasVibrator() }?.apply {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
                    } else {
                        @Suppress("DEPRECATION")
                        vibrate(50)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    @RequiresPermission(Manifest.permission.VIBRATE)
    override fun analyze(imageProxy: ImageProxy) {
        if (isProcessing) {
            imageProxy.close()
            return
        }

        isProcessing = true

        val mediaImage = imageProxy.image
        if (mediaImage == null) {
            isProcessing = false
            imageProxy.close()
            return
        }

        val inputImage = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)

        try {
            scanner.process(inputImage)
                .addOnSuccessListener { barcodes ->
                    if (barcodes.isNullOrEmpty()) return@addOnSuccessListener

                    var hasNewBarcode = false
                    for (barcode in barcodes) {
                        // A barcode counts as new when no collected barcode already holds its
                        // rawValue, or when none holds its displayValue. Values are compared, not
                        // Barcode objects.
                        if ((barcode.rawValue != null && foundBarcodes.none { it.rawValue == barcode.rawValue })
                            || (barcode.displayValue != null && foundBarcodes.none { it.displayValue == barcode.displayValue })
                        ) {
                            foundBarcodes.add(barcode)
                            triggerVibration()
                            hasNewBarcode = true
                        }
                    }

                    if (!hasNewBarcode) return@addOnSuccessListener

                    lastDetectionTime = System.currentTimeMillis()
                    // Each new code cancels the pending emit and posts a fresh one, so emission
                    // waits one second after the latest new code. For example, codes found at 0 ms
                    // and 400 ms are both emitted at about 1400 ms.
                    runnable?.let { handler.removeCallbacks(it) }

                    // Эмитим все найденные коды
                    runnable = Runnable {
                        if (System.currentTimeMillis() - lastDetectionTime < debounceDelay) return@Runnable

                        // Empty results are dropped and equal strings are merged, since two
                        // barcodes can decode to the same text.
                        val codes = foundBarcodes.mapNotNull { barcode ->
                            if (shouldDecoding) {
                                getDecodedStringV2(barcode)
                            } else {
                                barcode.rawValue ?: barcode.displayValue
                            }
                        }.filter { it.isNotEmpty() }
                            .distinct() // Убираем дубликаты
                        // Сбрасываем состояние
                        foundBarcodes.clear()
                        isProcessing = false
                        if (codes.isNotEmpty()) {
                            // The caller shuts this analyzer's executor down on a result, so the
                            // client is released only then; with nothing emitted scanning goes on.
                            scanner.close()
                            onQrCodeScanned(codes)
                        }
                    }.also {
                        handler.postDelayed(it, debounceDelay)
                    }
                }
                .addOnCompleteListener {
                    // Runs after either success or failure, so the frame is closed and the next
                    // one accepted even when no code was found.
                    isProcessing = false
                    imageProxy.close()
                }
        } catch (e: Exception) {
            e.printStackTrace()
            // Closing the frame here releases it when process throws before any listener is
            // attached.
            imageProxy.close()
        }
    }
}
