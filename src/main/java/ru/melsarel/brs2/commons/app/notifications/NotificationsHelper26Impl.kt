/*
 * Notification helper for API 26 and later, where every notification must belong to a channel.
 * Constructing it registers the app's channel, then each showNotification builds an
 * auto-cancelling notification on that channel and posts it under the caller's id.
 * cancelNotification removes whatever was posted under that id.
 */
package ru.melsarel.brs2.commons.app.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Color
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import org.jetbrains.anko.notificationManager

class NotificationsHelper26Impl(private val context: Context) : NotificationsHelper {

    /**
     * Runs on every construction. Creating a channel whose id already exists does not reset the
     * user's settings for it, so building the helper repeatedly does not undo those settings.
     */
    init {
        createChannel()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannel() {
        val name = "Северный капитал"
        val descriptionText = "Компания Северный капитал"
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel(CHANNEL_ID, name, importance).apply {
            description = descriptionText
            enableLights(true)
            lightColor = Color.GREEN
            enableVibration(true)
            setShowBadge(true)
        }
        context.notificationManager.createNotificationChannel(channel)
    }

    override fun showNotification(id: Int, text: String, icon: Int, pendingIntent: PendingIntent) {
        // Passing CHANNEL_ID ties the notification to the channel from createChannel; on API 26
        // and later a notification without a valid channel is not shown.
        val mBuilder: NotificationCompat.Builder = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle("Компания Северный Капитал")
                .setContentText(text)
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
        // Calling notify with an id that is already shown updates that notification instead of
        // adding a second one.
        context.notificationManager.notify(id, mBuilder.build())
    }

    override fun cancelNotification(id: Int) {
        context.notificationManager.cancel(id)
    }

    companion object {
        /**
         * Идентификатор канала уведомлений. Не менять.
         */
        private const val CHANNEL_ID = "BRS-NOTIFICATIONS"
    }
}
