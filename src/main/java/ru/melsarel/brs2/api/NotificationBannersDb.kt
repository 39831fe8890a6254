/*
 * Stores notification banners with batch and single saves, plus a lookup by integer id that
 * returns null when nothing matches.
 */
package ru.melsarel.brs2.api

import ru.melsarel.brs2.core_db.model.notifications.NotificationBannerDBO

interface NotificationBannersDb {
    fun saveNotifications(notifications: List<NotificationBannerDBO>)

    fun getNotificationById(id: Int): NotificationBannerDBO?

    fun saveNotification(notification: NotificationBannerDBO)

    fun getSavedNotifications(): List<NotificationBannerDBO>

    fun clear()
}
