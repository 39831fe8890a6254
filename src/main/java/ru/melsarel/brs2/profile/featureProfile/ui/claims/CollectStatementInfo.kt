/*
 * Suspends while collecting the view model's statement info, routing each state through
 * StatementInfoCollector.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.claims

suspend fun collectStatementInfo(fragment: CreateStatementFragment) {
    fragment.viewModel.statementInfo
        .collect(StatementInfoCollector(fragment))
}
