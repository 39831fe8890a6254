package ru.melsarel.brs2.commons.modules.webimchat.domain.model

/**
 * Unread messages per chat location, as last counted from the chat pushes.
 */
data class WebimUnreadMessageCount(
    val mainChatMessageCount: Int,
    val conciergeChatMessageCount: Int,
)
