package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

/**
 * Close action for CoverageSubscriptionError: leaves the screen.
 */
internal class CoverageSubscriptionClose(private val handler: CoverageSubscriptionError) : () -> Unit {
    override fun invoke() {
        handler.presenter.exitView()
    }
}
