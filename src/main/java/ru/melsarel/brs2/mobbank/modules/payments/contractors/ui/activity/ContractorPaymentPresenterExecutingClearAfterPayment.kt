/*
 * Success action for the executing state: when a pay operation arrives, it clears the presenter's
 * payment data and then adds a contact to the LRU list.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorPayOperation

import rx.functions.Action1

private class ContractorPaymentPresenterExecutingClearAfterPayment(private val state: ContractorPaymentPresenter.State_25_Executing) :
    Action1<ContractorPayOperation> {

    override fun call(operation: ContractorPayOperation) {
        state.presenter.clearDataAfterPayment()
        // contactItem is read after clearDataAfterPayment has run, so whatever that call leaves in
        // place is what gets added.
        state.presenter.addContactToLruList(state.presenter.paymentData.contactItem)
    }
}
