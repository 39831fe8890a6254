/*
 * Holds the values a push notification is shown with, and builds them from a received
 * PushNotification by copying its fields one to one. Fields the mapper does not copy keep their
 * declared defaults, so a mapped instance has a null thumbnail and null bitmaps, priority 1 and
 * channel priority 4.
 */
package com.elvevan.android.push_lite.notification.entity

import android.graphics.Bitmap

import com.elvevan.android.push_lite.deeplink.DeepLinkData
import com.elvevan.android.push_lite.image.entity.ThumbnailImage

/**
 * As a data class, equality and copy cover every constructor field; lights and thumbnailIconColor
 * fall back to -1, and channel id and name share one default text.
 */
data class PushNotificationFormed(
    val id: Int,
    val messageId: String,
    val title: String? = null,
    val bigTitle: String? = null,
    val message: String? = null,
    val bigMessage: String? = null,
    val lights: Int = -1,
    val thumbnailIconColor: Int = -1,
    val soundFileName: String? = null,
    val vibration: List<Long> = emptyList(),
    val chlSentAt: String? = null,
    val deepLinkData: DeepLinkData? = null,
    val actions: List<PushAction.ButtonAction> = emptyList(),
    val priority: Int = 1,
    val channelId: String = "Default channel",
    val channelName: String = "Default channel",
    val channelPriority: Int = 4,
    val customParams: Map<String, String> = mutableMapOf(),
    val thumbnailIcon: ThumbnailImage? = null,
    val logoUrl: Bitmap? = null,
    val bigPictureUrl: Bitmap? = null,
    val voiceAudioMessage: Boolean = false
) {
    companion object {
        /**
         * Only the voice flag is derived rather than copied: it checks map values, not keys, and
         * needs an exact match, so a key named audioMessagePush alone leaves it false.
         */
        fun mapFromPushNotification(notification: PushNotification): PushNotificationFormed =
            PushNotificationFormed(
                id = notification.id,
                messageId = notification.messageId,
                title = notification.title,
                bigTitle = notification.bigTitle,
                message = notification.message,
                bigMessage = notification.bigMessage,
                chlSentAt = notification.chlSentAt,
                thumbnailIconColor = notification.thumbnailIconColor,
                lights = notification.lights,
                actions = notification.actions,
                deepLinkData = notification.deepLinkData,
                channelId = notification.channelId,
                channelName = notification.channelName,
                vibration = notification.vibration,
                customParams = notification.customParams,
                soundFileName = notification.soundFileName,
                // A push counts as a voice message when any custom parameter carries the audio marker
                voiceAudioMessage = notification.customParams.containsValue("audioMessagePush")
            )
    }
}
