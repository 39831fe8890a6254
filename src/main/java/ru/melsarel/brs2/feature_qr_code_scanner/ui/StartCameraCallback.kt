package ru.melsarel.brs2.feature_qr_code_scanner.ui

/**
 * Колбэк для запуска камеры в QR-сканере.
 *
 * Используется для активации камеры в [QrScannerFragment].
 *
 * @property fragment ссылка на [QrScannerFragment], для которого будет запущена камера
 */
internal class StartCameraCallback(private val fragment: QrScannerFragment) : () -> Unit {
    /**
     * Вызывает метод запуска камеры во фрагменте.
     */
    override fun invoke() {
        // This wraps the fragment call as a plain function so it can be passed where a () -> Unit
        // is expected.
        fragment.startCamera()
    }
}
