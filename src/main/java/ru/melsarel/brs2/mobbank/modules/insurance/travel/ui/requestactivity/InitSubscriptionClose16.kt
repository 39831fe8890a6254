package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

/**
 * Close action for InitSubscriptionError16: leaves the screen.
 */
internal class InitSubscriptionClose16(private val handler: InitSubscriptionError16) : () -> Unit {
    override fun invoke() {
        handler.presenter.exitView()
    }
}
