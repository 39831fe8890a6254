/*
 * Applies an emitted message list only while isMbOpen in the current ui state is false; a list
 * arriving while it is true is dropped.
 */
package ru.melsarel.brs2.feature_chat.feature.ui

import kotlinx.coroutines.flow.FlowCollector

import ru.melsarel.brs2.feature_chat.feature.model.MessageList

internal class MessageListClosedCollector(
    private val fragment: ChatFragment
) : FlowCollector<MessageList> {

    override suspend fun emit(value: MessageList): Unit = with(fragment) {
        if (!viewModel.uiState.value.isMbOpen) updateListState(value)
    }
}
