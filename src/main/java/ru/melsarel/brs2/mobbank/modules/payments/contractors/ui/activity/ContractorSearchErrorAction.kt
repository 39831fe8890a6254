/*
 * Logs a failed contractor search through the presenter's logger, then passes the same error
 * unchanged to onError.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

import rx.functions.Action1

private class ContractorSearchErrorAction(
        private val state: ContractorPaymentPresenter.State_02_FindContractor
) : Action1<Throwable> {
    override fun call(error: Throwable) {
        state.presenter.logger.e(error)
        state.presenter.onError(error)
    }
}
