/*
 * Groups constant strings for the chat: a preference file name and a chat location for each of two
 * chats, main and concierge, a value named for an absent push token, and three visitor strings.
 */
package ru.melsarel.brs2.feature_chat.feature.utils

object WebimConstants {
    const val SHARED_PREFS_MAIN = "webim_chat_main.data"
    const val CHAT_LOCATION_MAIN = "chat_mb"
    const val SHARED_PREFS_CONCIERGE = "webim_chat_concierge.data"
    const val CHAT_LOCATION_CONCIERGE = "chat_mb_rstls"
    const val NULL_PUSH_TOKEN_VALUE = "none"
    /**
     * Each is a JSON object with id, display_name, phone and crc fields.
     */
    const val VISITOR_TEST_1 = "{\"id\":\"RSTLS9000000001\",\"display_name\":\"+7 (900) 000-00-01\",\"phone\":\"+7 (900) 000-00-01\",\"crc\":\"CRC_PLACEHOLDER_1\"}"
    const val VISITOR_TEST_2 = "{\"id\":\"RSTLS9000000002\",\"display_name\":\"+7 (900) 000-00-02\",\"phone\":\"+7 (900) 000-00-02\",\"crc\":\"CRC_PLACEHOLDER_2\"}"
    const val VISITOR_TEST_3 = "{\"id\":\"RSTLS9000000003\",\"display_name\":\"+7 (900) 000-00-03\",\"phone\":\"+7 (900) 000-00-03\",\"crc\":\"CRC_PLACEHOLDER_3\"}"
}
