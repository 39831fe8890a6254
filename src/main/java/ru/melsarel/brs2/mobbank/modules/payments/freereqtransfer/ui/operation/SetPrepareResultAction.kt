/*
 * Success callback for the preparing state: saves the returned bank operation as the presenter's
 * prepareResult and advances the state machine.
 */
package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation

import ru.melsarel.brs2.commons.modules.core.domain.BankOperation

import rx.functions.Action1

internal class SetPrepareResultAction(
    private val state: FreeReqTransferPresenterImpl.State_10_Preparing
) : Action1<BankOperation> {
    override fun call(operation: BankOperation) {
        state.presenter.prepareResult = operation
        state.goNext()
    }
}
