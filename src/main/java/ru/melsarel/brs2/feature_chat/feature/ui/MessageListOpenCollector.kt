/*
 * Applies an emitted message list only while isMbOpen in the current ui state is true; a list
 * arriving while it is false is dropped.
 */
package ru.melsarel.brs2.feature_chat.feature.ui

import kotlinx.coroutines.flow.FlowCollector

import ru.melsarel.brs2.feature_chat.feature.model.MessageList

internal class MessageListOpenCollector(
    private val fragment: ChatFragment
) : FlowCollector<MessageList> {

    override suspend fun emit(value: MessageList): Unit = with(fragment) {
        if (viewModel.uiState.value.isMbOpen) updateListState(value)
    }
}
