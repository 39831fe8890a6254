/*
 * Chat locations are looked up by their string value, and unknown strings fall back to MB.
 */
package ru.melsarel.brs2.feature_chat.feature.model

enum class ChatLocation(val value: String) {
    MB("chat_mb"),
    RSTLS("chat_mb_rstls");

    companion object {
        fun nameOf(name: String) = values().find { it.value == name } ?: MB
    }
}
