/*
 * When confirmation finishes, it moves the presenter to an execute state built from the
 * confirmation result.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber

import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult

private class ConfirmResultAction(
        private val state: CardNumberTransferPresenter.State_15_Confirm
) : (ConfirmOperationResult) -> Unit {
    override fun invoke(result: ConfirmOperationResult) {
        // A fresh State_20_Execute is created for each result.
        state.presenter.setCurrentState(state.presenter.State_20_Execute(result))
    }
}
