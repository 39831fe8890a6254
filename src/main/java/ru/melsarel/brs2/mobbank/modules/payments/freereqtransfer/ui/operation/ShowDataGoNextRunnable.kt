/*
 * Runnable that moves the presenter from template-data loading to a new show-data state.
 */
package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation

internal class ShowDataGoNextRunnable(
    private val state: FreeReqTransferPresenterImpl.State_03_LoadTemplateData
) : Runnable {
    override fun run() {
        state.presenter.setCurrentState(state.presenter.State_04_ShowDataInView())
    }
}
