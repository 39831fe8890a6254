/*
 * Success callback for the prepare step: it saves the returned operation as prepareResult on the
 * presenter, then advances the state.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber

import ru.melsarel.brs2.commons.modules.core.domain.BankOperation

import rx.functions.Action1

internal class PrepareResultAction(private val state: CardNumberTransferPresenter.State_10_Preparing) : Action1<BankOperation> {
    override fun call(operation: BankOperation) {
        state.presenter.prepareResult = operation
        state.goNext()
    }
}
