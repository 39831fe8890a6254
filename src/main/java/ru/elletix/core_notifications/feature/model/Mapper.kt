package ru.elletix.core_notifications.feature.model

import ru.melsarel.brs2.core_db.model.push_notification.PushNotificationDBO

/**
 * Exhaustive over the sealed class, so a new notification type fails to compile until mapped here.
 */
fun TypeNotifications.getChannel(): ChannelType {
    return when (this) {
        is TypeNotifications.Default -> ChannelType.DEFAULT
        is TypeNotifications.Chat -> ChannelType.CHAT
        is TypeNotifications.IncomingCall -> ChannelType.INCOMING_CALL
        is TypeNotifications.OngoingCall -> ChannelType.ONGOING_CALL
        is TypeNotifications.AutoUpdate -> ChannelType.AUTO_UPDATE
    }
}

/**
 * Null short and full messages are stored as empty strings.
 */
fun PushMessageModel.toDBO(): PushNotificationDBO {
    return PushNotificationDBO(
        id = messageId, date = sentAt, shortMessage = shortMessage ?: "",
        fullMessage = fullMessage ?: "", isRead = isRead
    )
}

/**
 * Reading back yields empty strings where nulls were saved, so the round trip does not restore
 * null.
 */
fun PushNotificationDBO.toData(): PushMessageModel = PushMessageModel(
    messageId = this.id,
    sentAt = this.date,
    isRead = this.isRead,
    shortMessage = this.shortMessage,
    fullMessage = this.fullMessage
)
