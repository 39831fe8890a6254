/*
 * Declares the injection surface of the chat module: it fills a BaseChatFragment's dependencies
 * and hands out four use cases to code outside the module, for push processing, unread-count
 * loading, chat initialisation and session cleanup on logout.
 */
package ru.melsarel.brs2.mobbank.modules.webimchat.injection

import ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.push.ProcessWebimPush
import ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.session.ClearSessionOnLogout
import ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.session.InitWebimChat
import ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.unreadmessage.LoadUnreadMessageCount
import ru.melsarel.brs2.mobbank.modules.webimchat.ui.chatfragments.BaseChatFragment

interface WebimChatComponent {
    fun inject(fragment: BaseChatFragment)
    @Suppress("unused")
    fun processWebimPush(): ProcessWebimPush
    @Suppress("unused")
    fun loadUnreadMessageCount(): LoadUnreadMessageCount
    fun initWebimChat(): InitWebimChat
    fun clearSessionOnLogout(): ClearSessionOnLogout
}
