/*
 * Error callback for the limits-loading state: logs the error, sets OperationLimitsData.NULL on
 * the presenter and on paymentData, then advances.
 */
package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation

import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData

import rx.functions.Action1

import timber.log.Timber

/**
 * Действие для обработки ошибки при получении и расчёте данных лимитов
 */
internal class LimitsErrorAction(
    private val state: FreeReqTransferPresenterImpl.State_01_2_LoadLimits
) : Action1<Throwable> {
    override fun call(e: Throwable) {
        Timber.e(e)
        // Mirrors ApplyLimitsAction, so both copies are replaced before goNext.
        state.presenter.operationLimitsData = OperationLimitsData.NULL
        state.presenter.paymentData.operationLimitsData = OperationLimitsData.NULL
        state.goNext()
    }
}
