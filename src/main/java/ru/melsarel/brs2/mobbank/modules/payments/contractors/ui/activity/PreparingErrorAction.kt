/*
 * Logs a failed payment preparation, then reports it through the presenter's onErrorWithRetry
 * rather than plain onError.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

import rx.functions.Action1

private class PreparingErrorAction(
        private val state: ContractorPaymentPresenter.State_10_Preparing
) : Action1<Throwable> {
    override fun call(error: Throwable) {
        state.presenter.logger.e(error)
        state.presenter.onErrorWithRetry(error)
    }
}
