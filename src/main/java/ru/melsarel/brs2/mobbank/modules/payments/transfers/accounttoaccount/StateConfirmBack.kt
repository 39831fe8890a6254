/*
 * Handles going back from the confirm state by setting the presenter's current state to its
 * enterDataState.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount

import ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount.AccountToAccountTransferPresenter.State_15_Confirm

internal class StateConfirmBack(
    private val state: State_15_Confirm
) : () -> Unit {
    override fun invoke() {
        state.presenter.setCurrentState(state.presenter.enterDataState)
    }
}
