/*
 * Error action for the executing state: it logs the throwable through the presenter's logger, then
 * passes it to the state's handleError.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

import rx.functions.Action1

private class ContractorPaymentPresenterExecutingLogError(private val state: ContractorPaymentPresenter.State_25_Executing) :
    Action1<Throwable> {

    override fun call(e: Throwable) {
        state.presenter.logger.e(e)
        state.handleError(e)
    }
}
