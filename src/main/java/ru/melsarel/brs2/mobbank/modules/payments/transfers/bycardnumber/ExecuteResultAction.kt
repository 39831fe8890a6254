/*
 * Success callback for the execute step: it drops cached operation history, records the operation
 * as executeResult, then lets the state advance.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber

import ru.melsarel.brs2.commons.modules.core.domain.BankOperation

import rx.functions.Action1

internal class ExecuteResultAction(private val state: CardNumberTransferPresenter.State_20_Execute) : Action1<BankOperation> {
    override fun call(operation: BankOperation) {
        state.presenter.operationHistoryDataManager.clear()
        state.presenter.executeResult = operation
        state.goNext()
    }
}
