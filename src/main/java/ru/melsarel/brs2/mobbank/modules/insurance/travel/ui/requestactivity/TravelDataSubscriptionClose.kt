package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

/**
 * Close action for TravelDataSubscriptionError: leaves the screen, since initial loading failed.
 */
internal class TravelDataSubscriptionClose(private val handler: TravelDataSubscriptionError) : () -> Unit {
    override fun invoke() {
        handler.presenter.exitView()
    }
}
