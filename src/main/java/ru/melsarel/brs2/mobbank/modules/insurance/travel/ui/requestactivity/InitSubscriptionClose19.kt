package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

/**
 * Close action for InitSubscriptionError19: leaves the screen.
 */
internal class InitSubscriptionClose19(private val handler: InitSubscriptionError19) : () -> Unit {
    override fun invoke() {
        handler.presenter.exitView()
    }
}
