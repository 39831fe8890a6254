/*
 * Holds one push notification's text, images, styling, deep link, buttons and channel settings.
 * Optional fields default to null or an empty list, and lights and thumbnailIconColor default to
 * -1. customParams is a mutable map, and copy() hands the same map to the new instance.
 */
package com.elvevan.android.push_lite.notification.entity

import android.app.NotificationManager
import com.elvevan.android.push_lite.deeplink.DeepLinkData

data class PushNotification(
    val id: Int,
    val messageId: String,
    val title: String? = null,
    val bigTitle: String? = null,
    val message: String? = null,
    val bigMessage: String? = null,
    val thumbnailIconUrl: String? = null,
    val logoUrl: String? = null,
    val bigPictureUrl: String? = null,
    val lights: Int = -1,
    val thumbnailIconColor: Int = -1,
    val soundFileName: String? = null,
    val vibration: List<Long> = emptyList(),
    val chlSentAt: String? = null,
    val deepLinkData: DeepLinkData? = null,
    val actions: List<PushAction.ButtonAction> = emptyList(),
    val priority: Int = DEFAULT_PRIORITY,
    val channelId: String = DEFAULT_CHANNEL_NAME,
    val channelName: String = DEFAULT_CHANNEL_NAME,
    val channelPriority: Int = DEFAULT_CHANNEL_PRIORITY,
    val customParams: MutableMap<String, String> = LinkedHashMap()
) {

    companion object {
        const val DEFAULT_PRIORITY = 1
        /**
         * Default value for both channelId and channelName.
         */
        const val DEFAULT_CHANNEL_NAME = "Default channel"
        const val DEFAULT_CHANNEL_PRIORITY = NotificationManager.IMPORTANCE_HIGH
        /**
         * Builds a notification with id 0 and an empty messageId, with every other field left at
         * its default.
         */
        fun emptyPush() = PushNotification(id = 0, messageId = "")
    }
}
