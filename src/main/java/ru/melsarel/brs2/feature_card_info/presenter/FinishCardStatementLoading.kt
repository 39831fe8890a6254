/*
 * Ends card statement loading by clearing the view model's loading flag.
 */
package ru.melsarel.brs2.feature_card_info.presenter

internal suspend fun DetailInfoViewModel.finishCardStatementLoading() {
    setLoadingState(isLoading = false)
}
