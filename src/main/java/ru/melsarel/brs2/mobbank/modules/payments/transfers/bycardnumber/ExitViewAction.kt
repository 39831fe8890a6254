/*
 * Closes the screen through the presenter's view, and does nothing when no view is attached.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber

internal class ExitViewAction(private val state: CardNumberTransferPresenter.State_00_Init) : () -> Unit {
    override fun invoke() {
        state.presenter.view?.exit()
    }
}
