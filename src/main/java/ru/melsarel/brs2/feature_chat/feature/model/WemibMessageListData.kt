/*
 * Holds webim messages plus two flags, one for the first request and one nullable flag for
 * insertion at the start.
 */
package ru.melsarel.brs2.feature_chat.feature.model

import ru.webim.android.sdk.Message

class WemibMessageListData(
    val messages: List<Message> = emptyList(),
    val isFirstRequesting: Boolean = true,
    val isInsertedToFirst: Boolean? = null,
)  {
    /**
     * Mixes the three properties with factor 31; a null isInsertedToFirst adds 0.
     */
    override fun hashCode(): Int {
        var result = messages.hashCode()
        result = 31 * result + isFirstRequesting.hashCode()
        result = 31 * result + (isInsertedToFirst?.hashCode() ?: 0)
        return result
    }

    // Never equal, not even to itself
    override fun equals(other: Any?) = false
}
