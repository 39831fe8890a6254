/*
 * Collects the view model's enabled-apply-button flow into an EnableApplyButtonCollector, toggling
 * the apply button for every value.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.claims

internal class EnableApplyButtonSubscriber(private val fragment: CreateStatementFragment) {

    suspend operator fun invoke() {
        fragment.viewModel.enabledApplyButton
            .collect(EnableApplyButtonCollector(fragment))
        }
}
