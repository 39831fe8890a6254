/*
 * Chat message list state with flags for the first request, insertion at the top and unread
 * messages.
 */
package ru.melsarel.brs2.feature_chat.feature.model

data class MessageList(
    val messages:List<UiMessageElement> = listOf(),
    val isFirstRequesting:Boolean = true,
    var isInsertedToFirst:Boolean? = null,
    val hasUnread: Boolean = false
) {
    // Любые два экземпляра считаются различными
    override fun equals(other: Any?): Boolean = false

    /**
     * Identity hash from Any that ignores the fields, consistent with equals never returning true.
     */
    override fun hashCode(): Int = super.hashCode()
}
