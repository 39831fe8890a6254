/*
 * Sends each view model event to an EventStateCollector bound to this fragment, suspending while
 * collection runs.
 */
package ru.melsarel.brs2.feature_chat.feature.ui

internal suspend fun ChatFragment.collectEventState() {
    viewModel.eventState.collect(EventStateCollector(this))
}
