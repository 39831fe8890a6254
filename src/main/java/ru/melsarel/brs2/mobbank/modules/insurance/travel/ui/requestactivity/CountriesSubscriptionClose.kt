package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

/**
 * Close action for CountriesSubscriptionError: leaves the screen.
 */
internal class CountriesSubscriptionClose(private val handler: CountriesSubscriptionError) : () -> Unit {
    override fun invoke() {
        handler.presenter.exitView()
    }
}
