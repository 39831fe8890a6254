/*
 * A failed quick-repeat load is only logged and the state still advances, so the flow continues
 * without repeat data.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

import rx.functions.Action1

private class QuickRepeatErrorAction(
        private val state: ContractorPaymentPresenter.State_01_2_LoadQuickRepeatData
) : Action1<Throwable> {
    override fun call(error: Throwable) {
        state.presenter.logger.e(error)
        state.goNext()
    }
}
