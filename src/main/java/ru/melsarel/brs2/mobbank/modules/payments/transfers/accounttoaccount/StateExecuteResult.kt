/*
 * Success handler for the execute step. It stores the SelfTransferOperationResult on the presenter
 * and advances the execute state.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount

import ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount.AccountToAccountTransferPresenter.State_20_Execute
import ru.melsarel.brs2.commons.modules.payments.transfers.accounttoaccount.model.SelfTransferOperationResult

import rx.functions.Action1

internal class StateExecuteResult(
    private val state: State_20_Execute
) : Action1<SelfTransferOperationResult> {
    override fun call(result: SelfTransferOperationResult) {
        val presenter = state.presenter
        // The result is stored before goNext is called, so whatever goNext triggers already sees
        // executeResult set.
        presenter.executeResult = result
        state.goNext()
    }
}
