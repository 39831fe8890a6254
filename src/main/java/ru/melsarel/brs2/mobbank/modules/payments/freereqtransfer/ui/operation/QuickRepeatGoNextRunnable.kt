/*
 * Runnable that moves the presenter from quick-repeat loading to a fresh template-loading state.
 */
package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation

internal class QuickRepeatGoNextRunnable(
    private val state: FreeReqTransferPresenterImpl.State_02_01_LoadQuickRepeatData
) : Runnable {
    override fun run() {
        state.presenter.setCurrentState(state.presenter.State_02_02_LoadTemplates())
    }
}
