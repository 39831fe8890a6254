/*
 * Pairs a title with a callback that acts on a Webim message.
 */
package ru.melsarel.brs2.feature_chat.feature.model

import ru.webim.android.sdk.Message

data class ChatItemLongClickAction(
    val title:String,
    val action: (Message) -> Unit,)
