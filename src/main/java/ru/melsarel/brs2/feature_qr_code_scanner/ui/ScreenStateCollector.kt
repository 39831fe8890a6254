package ru.melsarel.brs2.feature_qr_code_scanner.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.ui_base.state.ScreenStateBlank

/**
 * Коллектор для обработки изменений состояния экрана в QR-сканере.
 * </p>
 * Этот [FlowCollector] получает значения [ScreenStateBlank]
 * и управляет соответствующим образом:
 * <ul>
 *     <li>[ScreenStateBlank.Loading] — показывает индикатор загрузки</li>
 *     <li>[ScreenStateBlank.Error] — скрывает индикатор загрузки и показывает сообщение об ошибке</li>
 *     <li>[ScreenStateBlank.Success] — ничего не делает</li>
 *     <li>[ScreenStateBlank.Empty] — ничего не делает</li>
 * </ul>
 *
 * @property fragment ссылка на [QrScannerFragment], для управления UI
 */
internal class ScreenStateCollector(
    private val fragment: QrScannerFragment
) : FlowCollector<ScreenStateBlank> {
    /**
     * Обрабатывает изменение состояния экрана.
     *
     * @param value текущее состояние экрана
     */
    override suspend fun emit(value: ScreenStateBlank) {
        // Success, Empty and Dismiss are deliberately ignored here, so no state other than Error hides a
        // loader shown by Loading. The exhaustive when expects ScreenStateBlank to be a sealed
        // type, so adding a subtype breaks compilation until it is handled here.
        when (value) {
            is ScreenStateBlank.Empty -> Unit
            is ScreenStateBlank.Loading -> {
                fragment.showLoader(true)
            }

            is ScreenStateBlank.Error -> {
                fragment.showLoader(false)
                // The loader is hidden before the toast, so an error never leaves the loader
                // spinning behind the message.
                fragment.toastShort(value.msg)
            }

            is ScreenStateBlank.Success -> Unit
            is ScreenStateBlank.Dismiss -> Unit
        }
    }
}
