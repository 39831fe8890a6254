/*
 * Success callback for the another-bank card execution step: it clears cached operation history
 * and stores the returned operation on the presenter.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber

import ru.melsarel.brs2.commons.modules.core.domain.BankOperation

import rx.functions.Action1

internal class AnotherCardExecuteResultAction(
        private val state: CardNumberTransferPresenter.State_20_ExecuteAnotherBankCardTransfer
) : Action1<BankOperation> {
    override fun call(operation: BankOperation) {
        state.presenter.operationHistoryDataManager.clear()
        state.presenter.executeResult = operation
        // executeResult is set before goNext, which may read it.
        state.goNext()
    }
}
