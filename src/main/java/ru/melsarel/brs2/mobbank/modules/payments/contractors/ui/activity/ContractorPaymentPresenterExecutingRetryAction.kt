/*
 * Retry callback for the executing state that sets the presenter's current state to a new confirm
 * state.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

private class ContractorPaymentPresenterExecutingRetryAction(private val state: ContractorPaymentPresenter.State_25_Executing) :
    () -> Unit {
    override fun invoke() {
        state.presenter.currentState = state.presenter.State_20_Confirm()
    }
}
