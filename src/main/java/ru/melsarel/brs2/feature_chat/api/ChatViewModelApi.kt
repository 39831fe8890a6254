/*
 * Chat session controls for a host view model: init with its coroutine scope and a nullable
 * notification-count callback, a chat-opened state flow, and session lifecycle calls.
 */
package ru.melsarel.brs2.feature_chat.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

interface ChatViewModelApi {
    fun init(
        viewModelScope: CoroutineScope,
        notificationCountListener: (Int?) -> Unit,
    )

    fun isChatOpenedState(): StateFlow<Boolean>

    fun onCleared()

    fun initChatSession()

    fun pauseChatSession()

    fun destroyChatSession()

    fun resumeChatSession()
}
