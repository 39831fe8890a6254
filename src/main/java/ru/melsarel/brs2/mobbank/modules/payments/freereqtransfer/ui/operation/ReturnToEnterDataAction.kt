/*
 * Callback for the confirm state that returns the presenter to its stored enterDataState instance.
 */
package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation

internal class ReturnToEnterDataAction(
    private val state: FreeReqTransferPresenterImpl.State_15_Confirm
) : () -> Unit {
    override fun invoke() {
        state.presenter.setCurrentState(state.presenter.enterDataState)
    }
}
