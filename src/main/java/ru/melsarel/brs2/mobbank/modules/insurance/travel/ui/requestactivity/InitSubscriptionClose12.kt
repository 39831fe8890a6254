package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

/**
 * Close action for InitSubscriptionError12: leaves the screen, since initial loading failed.
 */
internal class InitSubscriptionClose12(private val handler: InitSubscriptionError12) : () -> Unit {
    override fun invoke() {
        handler.presenter.exitView()
    }
}
