package ru.melsarel.brs2.feature_qr_code_scanner.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.feature_qr_code_scanner.model.ScanRetryingModel

/**
 * Коллектор для повторной обработки изображений при неудачном распознавании QR-кода.
 * </p>
 * Этот [FlowCollector] получает объекты [ScanRetryingModel] и управляет процессом
 * повторной попытки распознавания:
 * <ul>
 *     <li>Запрашивает у фрагмента изображение с увеличенной контрастностью</li>
 *     <li>Отправляет новый [InputImage] во ViewModel для повторного сканирования QR-кода</li>
 * </ul>
 *
 * @property fragment ссылка на [QrScannerFragment], для работы с контекстом и сканированием
 */
internal class ScanRetryingCollector(
    private val fragment: QrScannerFragment
) : FlowCollector<ScanRetryingModel?> {
    /**
     * Обрабатывает модель повторной попытки сканирования.
     *
     * @param value модель [ScanRetryingModel], содержащая URI и параметры сканирования
     */
    override suspend fun emit(value: ScanRetryingModel?) {
        if (value == null) return

        val uri = value.uri
        // The inner uri shadows the outer one. The copy sent to the ViewModel carries the
        // contrasted image's uri, not the original, so a further retry starts from the processed
        // image.
        fragment.increaseContrastAndRetry(uri) {
            // A null uri, or an image that cannot be read from the uri, ends the retry silently,
            // with no dialog or loader change.
            it?.let { uri ->
                fragment.getInputImageFromUri(uri)?.let { inputImage ->
                    fragment.viewModel.detectQrCode(
                        inputImage, value.copy(uri = uri)
                    )
                }
            }
        }
    }
}
