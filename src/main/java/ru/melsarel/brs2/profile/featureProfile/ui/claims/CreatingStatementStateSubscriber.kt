/*
 * Collects the view model's statement creation state flow, passing every emitted state to a new
 * CreatingStatementStateCollector.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.claims

internal class CreatingStatementStateSubscriber(private val fragment: CreateStatementFragment) {

    suspend operator fun invoke() {
        fragment.viewModel.createStatementState
            .collect(CreatingStatementStateCollector(fragment))
    }
}
