package ru.melsarel.brs2.feature_qr_code_scanner.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.utils.help_data.EventData

/**
 * Коллектор событий для отображения информации о результатах в QR-сканере.
 * </p>
 * Этот [FlowCollector] получает значения [EventData]
 * и обрабатывает следующим образом:
 * <ul>
 *     <li>Если событие или его значение null — ничего не делает</li>
 *     <li>Если значение есть — создаёт [ResultInfoLayout] через [ResultInfoLayoutBuilder]
 *         и показывает его в UI с помощью [ResultInfoLayout.show]</li>
 * </ul>
 *
 * @property fragment ссылка на [QrScannerFragment], для доступа к [requireContext]
 */
internal class ResultInfoCollector(
    private val fragment: QrScannerFragment
) : FlowCollector<EventData<ResultInfoLayoutBuilder?>?> {
    /**
     * Обрабатывает событие с информацией о результатах.
     *
     * @param value событие [EventData], содержащее [ResultInfoLayoutBuilder]
     */
    override suspend fun emit(value: EventData<ResultInfoLayoutBuilder?>?) {
        // A null event and a null builder inside the event are both ignored without any UI change.
        if (value == null) return
        // The layout is built with the fragment's context. requireContext throws
        // IllegalStateException if the fragment is not attached when the event arrives.
        val resultLayout = value.getValue()?.build(fragment.requireContext()) ?: return
        resultLayout.show()
    }
}
