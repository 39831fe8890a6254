/*
 * Gives each chat location its own fixed notification id, so the main and concierge chats get
 * separate ids.
 */
package ru.melsarel.brs2.commons.modules.webimchat.domain

import ru.melsarel.brs2.commons.modules.webimchat.domain.model.WebimChatLocation

internal object WebimConstants {

    fun notificationIdForLocation(location: WebimChatLocation): Int {
        return when (location) {
            WebimChatLocation.MAIN -> 420
            WebimChatLocation.CONCIERGE -> 421
        }
    }

}
