package ru.elletix.core_notifications.feature.model

/**
 * Each channel id is a fixed string; changing it creates a separate channel rather than renaming
 * one.
 */
enum class ChannelType(val channelId: String) {
    DEFAULT("RSB_Mobbank_Channel_Default"),
    CHAT("RSB_Mobbank_Channel_Chat"),
    INCOMING_CALL("RSB_Mobbank_Channel_Incoming_Call"),
    ONGOING_CALL("RSB_Mobbank_channel_Ongoing_Call"),
    AUTO_UPDATE("RSB_Mobbank_channel_Auto_Update")
}
