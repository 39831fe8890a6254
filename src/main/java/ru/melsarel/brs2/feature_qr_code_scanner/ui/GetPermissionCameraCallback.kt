package ru.melsarel.brs2.feature_qr_code_scanner.ui

/**
 * Колбэк для запроса разрешений на использование камеры в QR-сканере.
 *
 * Используется для получения разрешений камеры в [QrScannerFragment].
 *
 * @property fragment ссылка на [QrScannerFragment], для которого будет запрошено разрешение
 */
internal class GetPermissionCameraCallback(private val fragment: QrScannerFragment) : () -> Unit {
    /**
     * Вызывает метод запроса разрешений на использование камеры во фрагменте.
     */
    override fun invoke() {
        // This wrapper holds a strong reference to the fragment, so it must not outlive the
        // fragment.
        fragment.getPermissionCamera()
    }
}
