package ru.melsarel.brs2.commons.modules.webimchat.data.dao

import android.content.SharedPreferences
import com.google.gson.Gson
import ru.melsarel.brs2.commons.modules.webimchat.domain.model.WebimAuth
import ru.melsarel.brs2.commons.modules.webimchat.domain.model.WebimChatLocation

class WebimDaoImpl(
    private val gson: Gson,
    private val sharedPrefs: SharedPreferences,
) : WebimDaoNew {

    override fun loadAuth(): WebimAuth? =
        sharedPrefs.getString(KEY_AUTH, null)?.let { gson.fromJson(it, WebimAuth::class.java) }

    override fun saveAuth(auth: WebimAuth) {
        sharedPrefs.edit().putString(KEY_AUTH, gson.toJson(auth)).apply()
    }

    override fun loadPushToken(): String? = sharedPrefs.getString(KEY_PUSH_TOKEN, null)

    override fun savePushToken(token: String) {
        sharedPrefs.edit().putString(KEY_PUSH_TOKEN, token).apply()
    }

    override fun loadUnreadMessageCount(location: WebimChatLocation): Int =
        sharedPrefs.getInt(KEY_UNREAD_PREFIX + location.name, 0)

    override fun saveUnreadMessageCount(location: WebimChatLocation, count: Int) {
        sharedPrefs.edit().putInt(KEY_UNREAD_PREFIX + location.name, count).apply()
    }

    override fun removeAuth() {
        sharedPrefs.edit().remove(KEY_AUTH).apply()
    }

    override fun removePushToken() {
        sharedPrefs.edit().remove(KEY_PUSH_TOKEN).apply()
    }

    override fun clear() {
        sharedPrefs.edit().clear().apply()
    }

    private companion object {
        const val KEY_AUTH = "auth"
        const val KEY_PUSH_TOKEN = "push_token"
        const val KEY_UNREAD_PREFIX = "unread_"
    }
}
