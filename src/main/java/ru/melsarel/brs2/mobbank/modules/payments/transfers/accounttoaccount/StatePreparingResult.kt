/*
 * Success handler for the preparing step. It stores the SelfTransferOperationResult on the
 * presenter as prepareResult and advances the state.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount

import ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount.AccountToAccountTransferPresenter.State_10_Preparing
import ru.melsarel.brs2.commons.modules.payments.transfers.accounttoaccount.model.SelfTransferOperationResult

import rx.functions.Action1

internal class StatePreparingResult(
    private val state: State_10_Preparing
) : Action1<SelfTransferOperationResult> {
    override fun call(result: SelfTransferOperationResult) {
        val presenter = state.presenter
        // Kept apart from executeResult, which the execute step fills with its own result.
        presenter.prepareResult = result
        state.goNext()
    }
}
