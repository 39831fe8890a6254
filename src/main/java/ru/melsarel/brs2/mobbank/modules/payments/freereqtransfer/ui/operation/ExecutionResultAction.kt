/*
 * Rx success callback for the executing state: stores the returned operation on the presenter as
 * executeResult, then advances the state via goNext.
 */
package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation

import ru.melsarel.brs2.commons.modules.core.domain.BankOperation

import rx.functions.Action1

internal class ExecutionResultAction(private val executing: FreeReqTransferPresenterImpl.State_20_Executing) : Action1<BankOperation> {

    override fun call(operation: BankOperation) {
        executing.presenter.executeResult = operation
        executing.goNext()
    }
}
