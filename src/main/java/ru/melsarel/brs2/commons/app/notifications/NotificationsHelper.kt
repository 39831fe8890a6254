/*
 * Posts and cancels notifications, both keyed by the same integer id.
 */
package ru.melsarel.brs2.commons.app.notifications

import android.app.PendingIntent

interface NotificationsHelper {
    fun cancelNotification(id: Int)
    fun showNotification(id: Int, text: String, icon: Int, pendingIntent: PendingIntent)
}
