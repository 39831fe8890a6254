/*
 * Collects the view model's ATM state flow, passing every emitted state to a new
 * AtmStateCollector.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.claims

internal class AtmStateSubscriber(private val fragment: CreateStatementFragment) {

    suspend operator fun invoke() {
        fragment.viewModel.atmState
            .collect(AtmStateCollector(fragment))
    }
}
