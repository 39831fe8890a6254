package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.presenter

import kotlinx.coroutines.flow.FlowCollector

/**
 * Коллектор, который при каждом полученном событии отправляет событие отображения
 * диалога с успешным результатом.
 *
 * @property data Данные для диалога с результатом.
 */
internal class AccrualResultDialogCollector(
    private val viewModel: TransferToJuridicalPersonViewModel,
    private val data: Any
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        // The same data is sent on every emitted Unit, so each emission shows the dialog again.
        viewModel.sendSuccessResultDialogEvent(data)
    }
}
