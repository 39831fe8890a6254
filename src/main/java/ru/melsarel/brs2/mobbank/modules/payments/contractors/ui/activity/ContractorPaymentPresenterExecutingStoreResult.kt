/*
 * Success action for the executing state: it stores the returned pay operation on the presenter,
 * then advances the state.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorPayOperation

import rx.functions.Action1

private class ContractorPaymentPresenterExecutingStoreResult(
    private val state: ContractorPaymentPresenter.State_25_Executing
) : Action1<ContractorPayOperation> {

    override fun call(operation: ContractorPayOperation) {
        // Set before goNext, so executeResult already holds this operation when goNext runs.
        state.presenter.executeResult = operation
        state.goNext()
    }
}
