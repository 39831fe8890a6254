/*
 * Callbacks for deleting or editing a chat message.
 */
package ru.melsarel.brs2.mobbank.modules.webimchat.ui.chatfragments

import ru.webim.android.sdk.Message

interface MessageActionListener {
    fun onDeleteMessageAction(message: Message)
    fun onEditAction(message: Message)
}
