/*
 * Passes every ui state it receives straight to the fragment's showUi, with no filtering or
 * deduplication of its own.
 */
package ru.melsarel.brs2.feature_chat.feature.ui

import kotlinx.coroutines.flow.FlowCollector

import ru.melsarel.brs2.feature_chat.feature.model.state.UiStateModel

internal class UiStateCollector(
    private val fragment: ChatFragment
) : FlowCollector<UiStateModel> {

    override suspend fun emit(value: UiStateModel) {
        fragment.showUi(value)
    }
}
