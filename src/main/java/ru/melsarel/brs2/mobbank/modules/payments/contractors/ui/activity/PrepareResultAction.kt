/*
 * Stores a successful preparation result in the presenter's prepareResult before advancing the
 * preparing state, so the next step can read it.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorPayOperation

import rx.functions.Action1

private class PrepareResultAction(
        private val state: ContractorPaymentPresenter.State_10_Preparing
) : Action1<ContractorPayOperation> {
    override fun call(result: ContractorPayOperation) {
        state.presenter.prepareResult = result
        state.goNext()
    }
}
