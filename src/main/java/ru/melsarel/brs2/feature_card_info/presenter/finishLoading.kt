/*
 * Clears the view model's loading flag by passing false to setLoadingState.
 */
package ru.melsarel.brs2.feature_card_info.presenter

internal suspend fun DetailInfoViewModel.finishLoading() {
    setLoadingState(false)
}
