/*
 * Handler for the confirm state: takes the confirmation result and switches the presenter to a new
 * executing state built from it.
 */
package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation

import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult

internal class ConfirmResultHandler(
    private val state: FreeReqTransferPresenterImpl.State_15_Confirm
) : (ConfirmOperationResult) -> Unit {
    override fun invoke(it: ConfirmOperationResult) {
        state.presenter.setCurrentState(state.presenter.State_20_Executing(it))
    }
}
