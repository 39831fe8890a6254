/*
 * Sends each view model ui state to a UiStateCollector bound to this fragment, suspending while
 * collection runs.
 */
package ru.melsarel.brs2.feature_chat.feature.ui

internal suspend fun ChatFragment.collectUiState() {
    viewModel.uiState.collect(UiStateCollector(this))
}
