/*
 * Stores the chat server choice as an enum name in a private preferences file and maps it back to
 * one of two fixed base addresses. serverKey reads the stored name through ServKey.getKey on each
 * access, serverName is derived from serverKey, and setServerKey writes the name on the IO
 * dispatcher.
 */
package ru.melsarel.brs2.rest_api.utils

import android.content.Context

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.melsarel.brs2.api.ChatServerSelector
import ru.melsarel.brs2.api.ChatServerSelector.Companion.ServKey

class ChatServerSelectorImpl @Inject constructor(context: Context): ChatServerSelector {

    private val prefsChatServ =
        context.getSharedPreferences(SERVER_DATA_FILE_NAME, Context.MODE_PRIVATE)

    override val serverKey: ServKey
        get() = ServKey.getKey(prefsChatServ.getString(KEY_SERVER, "") ?: "")

    override val serverName: String
        get() = when (serverKey) {
            ServKey.TEST-> "https://chat-test.bank.example"
            ServKey.PROD -> "https://chat.bank.example"
        }

    /**
     * The check is an exact string match, so a name with a trailing slash or different letter case
     * returns false.
     */
    override fun isTestServer(name: String): Boolean {
        return name == "https://chat-test.bank.example"
    }

    override suspend fun setServerKey(key: ServKey) {
        withContext(Dispatchers.IO) {
            prefsChatServ.edit().putString(KEY_SERVER, key.name).apply()
        }
    }

    companion object {
        private const val SERVER_DATA_FILE_NAME = "chat_server.data"
        private const val KEY_SERVER = "chatServerName"
    }
}
