package ru.melsarel.brs2.commons.modules.webimchat.data.dao

import ru.melsarel.brs2.commons.modules.webimchat.domain.model.WebimAuth
import ru.melsarel.brs2.commons.modules.webimchat.domain.model.WebimChatLocation

/**
 * Chat data kept on the device between sessions: the last auth, the push token and the unread counts.
 */
interface WebimDaoNew {
    fun loadAuth(): WebimAuth?
    fun saveAuth(auth: WebimAuth)
    fun loadPushToken(): String?
    fun savePushToken(token: String)
    fun loadUnreadMessageCount(location: WebimChatLocation): Int
    fun saveUnreadMessageCount(location: WebimChatLocation, count: Int)
    fun removeAuth()
    fun removePushToken()
    fun clear()
}
