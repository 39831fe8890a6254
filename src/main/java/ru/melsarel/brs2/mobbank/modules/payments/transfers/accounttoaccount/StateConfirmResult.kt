/*
 * Receives the outcome of operation confirmation and moves the presenter into a new
 * State_20_Execute built from that result.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount

import ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount.AccountToAccountTransferPresenter.State_15_Confirm
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult

internal class StateConfirmResult(
    private val state: State_15_Confirm
) : (ConfirmOperationResult) -> Unit {
    override fun invoke(result: ConfirmOperationResult) {
        // A fresh execute state is created for each result, so each confirmation carries its own
        // ConfirmOperationResult into execution.
        state.presenter.setCurrentState(state.presenter.State_20_Execute(result))
    }
}
