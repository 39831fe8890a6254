/*
 * Returns the presenter from confirmation to the existing enter-data state instead of creating a
 * new one.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber

private class ReturnToEnterDataAction(
        private val state: CardNumberTransferPresenter.State_15_Confirm
) : () -> Unit {
    override fun invoke() {
        state.presenter.setCurrentState(state.presenter.enterDataState)
    }
}
