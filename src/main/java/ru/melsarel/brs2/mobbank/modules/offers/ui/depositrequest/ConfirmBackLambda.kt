/*
 * Zero-argument callback that moves the presenter from the confirmation state back to its data
 * entry state.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.depositrequest

/**
 * Lambda для возврата с экрана подтверждения
 */
internal class ConfirmBackLambda(
    private val state: DepositRequestPresenter.State_20_Confirm
) : Function0<Unit> {
    override fun invoke() {
        state.presenter.setCurrentState(state.presenter.enterDataState)
    }
}
