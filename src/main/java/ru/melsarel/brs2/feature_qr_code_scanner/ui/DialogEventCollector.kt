package ru.melsarel.brs2.feature_qr_code_scanner.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.utils.help_data.EventData

/**
 * Коллектор событий для отображения диалогов в QR-сканере.
 * </p>
 * Этот [FlowCollector] получает значения [EventData]
 * и обрабатывает событие:
 * <ul>
 *     <li>[EventData.value] == true — показывает диалог</li>
 *     <li>false или null — ничего не делает</li>
 *     <li>После показа диалога скрывает индикатор загрузки</li>
 * </ul>
 *
 * @property fragment ссылка на [QrScannerFragment], для управления UI
 */
internal class DialogEventCollector(
    private val fragment: QrScannerFragment
) : FlowCollector<EventData<Boolean?>> {
    /**
     * Обрабатывает событие диалога.
     *
     * @param value событие диалога, содержащее [Boolean?] для показа диалога
     */
    override suspend fun emit(value: EventData<Boolean?>) {
        // Only an explicit true shows the dialog; false and null are both ignored.
        if (value.getValue() == true) {
            fragment.showDialog()
            // The second argument is passed as false here, unlike the single-argument calls
            // elsewhere. The dialog is shown before the loader is hidden.
            fragment.showLoader(false, false)
        }
    }
}
