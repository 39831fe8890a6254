/*
 * Reacts to a contractor payment operation from the preparing state, clearing payment data and
 * recording the contact only when confirmType is EXECUTED.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorPayOperation

import rx.functions.Action1

private class OperationExecutedAction(
        private val state: ContractorPaymentPresenter.State_10_Preparing
) : Action1<ContractorPayOperation> {
    override fun call(operation: ContractorPayOperation) {
        // Any other confirm type leaves the presenter untouched, and because the contact is read
        // from paymentData after clearDataAfterPayment runs, that call's effect on paymentData
        // decides what is recorded.
        if (operation.confirmType == ConfirmationOperationType.EXECUTED) {
            state.presenter.clearDataAfterPayment()
            state.presenter.addContactToLruList(state.presenter.paymentData.contactItem)
        }
    }
}
