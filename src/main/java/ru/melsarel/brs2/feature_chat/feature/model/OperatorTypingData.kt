/*
 * Whether the operator is typing, with a name that may be null.
 */
package ru.melsarel.brs2.feature_chat.feature.model

data class OperatorTypingData(
    val name: String?,
    val isTyping: Boolean
)
