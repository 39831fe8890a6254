/*
 * Holds separate SharedPreferences for the main and concierge chats.
 */
package ru.melsarel.brs2.commons.modules.webimchat.domain.model

import android.content.SharedPreferences

class WebimChatSharedPreferencesProvider(
    private val mainSharedPreferences: SharedPreferences,
    private val conciergeSharedPreferences: SharedPreferences,
) {

    /**
     * The preferences returned here are what the session builder uses to store visitor data.
     */
    fun getSharedPreferences(location: WebimChatLocation): SharedPreferences {
        return when (location) {
            WebimChatLocation.MAIN -> mainSharedPreferences
            WebimChatLocation.CONCIERGE -> conciergeSharedPreferences
        }
    }

}
