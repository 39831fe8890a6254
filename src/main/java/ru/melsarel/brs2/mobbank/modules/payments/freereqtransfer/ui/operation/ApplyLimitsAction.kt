/*
 * Success callback for the limits-loading state: stores the received limits data and moves that
 * state forward.
 */
package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation

import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData

import rx.functions.Action1

/**
 * Действие применения полученных данных лимитов
 */
internal class ApplyLimitsAction(
    private val state: FreeReqTransferPresenterImpl.State_01_2_LoadLimits
) : Action1<OperationLimitsData> {
    override fun call(d: OperationLimitsData) {
        state.presenter.operationLimitsData = d
        // Both fields are set before goNext, so the next state sees the new limits.
        state.presenter.paymentData.operationLimitsData = d
        state.goNext()
    }
}
