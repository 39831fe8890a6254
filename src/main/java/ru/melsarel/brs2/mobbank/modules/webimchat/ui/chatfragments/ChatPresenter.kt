/*
 * Presenter contract for the chat screen, adding deletion of one chat message.
 */
package ru.melsarel.brs2.mobbank.modules.webimchat.ui.chatfragments

import ru.webim.android.sdk.Message

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.IBaseV2Presenter

interface ChatPresenter : IBaseV2Presenter<ChatView> {
    fun deleteMessage(message: Message)
}
