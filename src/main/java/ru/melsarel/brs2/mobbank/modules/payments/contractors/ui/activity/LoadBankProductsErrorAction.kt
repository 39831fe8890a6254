/*
 * Logs a failed bank product load, then passes the same error unchanged to the presenter's
 * onError.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

import rx.functions.Action1

private class LoadBankProductsErrorAction(
        private val state: ContractorPaymentPresenter.State_01_1_LoadBankProducts
) : Action1<Throwable> {
    override fun call(error: Throwable) {
        state.presenter.logger.e(error)
        state.presenter.onError(error)
    }
}
