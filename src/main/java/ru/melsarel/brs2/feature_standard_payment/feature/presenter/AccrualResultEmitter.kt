/*
 * Adapts a Unit flow to the view model: each emitted value opens the success result dialog with
 * the data fixed at construction.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.presenter

import kotlinx.coroutines.flow.FlowCollector

/**
 * Коллектор итога обновления начислений: вызывает [sendSuccessResultDialogEvent] с данными.
 */
internal class AccrualResultEmitter<T>(
    private val viewModel: StandardPaymentByAccrualsViewModel,
    private val data: Any?,
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        // The emitted Unit carries nothing, so every emission sends the same payload.
        viewModel.sendSuccessResultDialogEvent(data)
    }
}
