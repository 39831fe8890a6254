package ru.melsarel.brs2.feature_qr_code_scanner.ui

import androidx.core.view.children
import kotlinx.coroutines.delay
import ru.melsarel.brs2.core_resource.views.ViewFinderView
import ru.melsarel.brs2.feature_qr_code_scanner.databinding.FragmentQrScannerBinding
import ru.melsarel.brs2.utils.getScreenHeight

/**
 * Настраивает размер и пропорции рамки пользовательского интерфейса для сканирования QR-кода.
 *
 * Выполняется с задержкой 100 мс.
 * Если высота рамки ([framerect]) превышает 45% от экрана, автоматически
 * уменьшает размер рамки (`setFrameSize(0.65F)`),
 * изменяет соотношение сторон (`setFrameAspectRatio(1F, 0.8F)`)
 * и задаёт размер углов (`setFrameCornersSize(100)`).
 *
 * @receiver QrScannerFragment фрагмент, для которого нужно адаптировать рамку.
 * @param binding объект привязки макета фрагмента, содержащий рамку.
 */
internal suspend fun QrScannerFragment.adjustViewFinderFrame(
    binding: FragmentQrScannerBinding
) {
    // The wait gives the layout time to run before framerect is read. Without it, framerect may
    // still be null and the adjustment is silently skipped.
    delay(100)

    val container = binding.container
    // This assumes the first child of the container is a ViewFinderView. Any other first child
    // throws ClassCastException.
    val vf = container.children.first() as ViewFinderView
    vf.framerect?.let {
        // Example: on a 2000 px screen the frame is shrunk only when it is taller than 900 px.
        if (it.height > requireContext().getScreenHeight() * 0.45) {
            vf.setFrameSize(0.65F)
            vf.setFrameAspectRatio(1F, 0.8F)
            vf.setFrameCornersSize(100)
        }
    }
}
