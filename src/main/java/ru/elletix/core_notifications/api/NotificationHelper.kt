/*
 * Declares the notification sender. It posts regular and SIP notifications, updates or deletes
 * them by id, checks whether notifications are enabled and opens their settings. It has fixed ids
 * for two kinds of notification and a factory in its companion object.
 */
package ru.elletix.core_notifications.api

import android.content.Context
import androidx.core.app.NotificationCompat
import kotlin.Pair
import ru.elletix.core_notifications.feature.model.NotificationModel
import ru.elletix.core_notifications.feature.model.TypeNotifications
import ru.elletix.core_notifications.feature.presenter.NotificationHelperImpl
import ru.melsarel.brs2.utils.help_data.TextData

interface NotificationHelper {

    fun sendNotificationForSip(notification: NotificationModel): Pair<Int, NotificationCompat.Builder?>
    fun sendNotification(notification: NotificationModel): Int
    fun sendNotification(
        id: Int = (1..Int.MAX_VALUE).random(),
        title: TextData,
        message: TextData,
        typeNotifications: TypeNotifications = TypeNotifications.Default
    ): Int
    fun updateNotificationForOngoingSip(id: Int, message: TextData)
    fun deleteNotification(id: Int)

    fun isEnableNotifications(): Boolean
    fun openNotificationSettings()

    companion object {
        // These are fixed ids, so a notification of the same kind replaces the one posted before
        // it.
        const val CHAT_TYPE_NOTIFICATION_ID = 100
        const val INCOMING_CALL_TYPE_NOTIFICATION_ID = 101

        // Each call builds a new NotificationHelperImpl from the given context.
        fun init(context: Context): NotificationHelper {
            return NotificationHelperImpl(context)
        }
    }

}
