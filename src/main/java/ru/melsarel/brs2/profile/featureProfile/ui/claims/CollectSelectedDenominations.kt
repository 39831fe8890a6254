/*
 * Suspends while collecting the view model's selected denominations, passing each value to a
 * DenominationsCollector.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.claims

suspend fun collectSelectedDenominations(fragment: CreateStatementFragment) {
    fragment.viewModel.selectedDenominations
        .collect(DenominationsCollector(fragment))
}
