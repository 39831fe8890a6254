/*
 * Notification helper for devices below API 26, which have no channels. It builds the same
 * auto-cancelling notification as the API 26 helper, but with the builder that takes no channel
 * id, and posts and cancels it by the given id.
 */
package ru.melsarel.brs2.commons.app.notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context

import androidx.core.app.NotificationCompat

import org.jetbrains.anko.notificationManager

/**
 * Silences the deprecation warning for the channel-less builder constructor used below.
 */
@Suppress("DEPRECATION")
class NotificationsHelperImpl(private val context: Context) : ru.melsarel.brs2.commons.app.notifications.NotificationsHelper {

    override fun showNotification(id: Int, text: String, icon: Int, pendingIntent: PendingIntent) {
        val mBuilder: NotificationCompat.Builder = NotificationCompat.Builder(context)
            .setSmallIcon(icon)
            .setContentTitle("Компания Северный Капитал")
            .setContentText(text)
            .setDefaults(Notification.DEFAULT_ALL)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
        context.notificationManager.notify(id, mBuilder.build())
    }

    override fun cancelNotification(id: Int) {
        context.notificationManager.cancel(id)
    }
}
