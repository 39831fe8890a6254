/*
 * Chat locations and their string values, with a reverse lookup from a string.
 */
package ru.melsarel.brs2.commons.modules.webimchat.domain.model

enum class WebimChatLocation(val locationValue: String) {

    MAIN("chat_mb"),
    CONCIERGE("chat_mb_rstls"),
    ;

    companion object {
        fun getByLocationValue(location: String): WebimChatLocation? {
            // Lower-cases the input with the default locale, so "CHAT_MB" resolves to MAIN; any
            // unknown value gives null.
            return when (location.toLowerCase()) {
                MAIN.locationValue -> MAIN
                CONCIERGE.locationValue -> CONCIERGE
                else -> null
            }
        }
    }

}
