/*
 * Saves notification banners singly or in bulk, reads one by id or all saved ones, and wipes them,
 * delegating each call to the injected NotificationBannersDao with no extra logic.
 */
package ru.melsarel.brs2.core_db.api_impl

import javax.inject.Inject

import ru.melsarel.brs2.api.NotificationBannersDb
import ru.melsarel.brs2.core_db.dao.NotificationBannersDao
import ru.melsarel.brs2.core_db.model.notifications.NotificationBannerDBO

class NotificationBannersDbImpl @Inject constructor(
    private val notificationBannersDao: NotificationBannersDao
) : NotificationBannersDb {

    override fun saveNotification(notification: NotificationBannerDBO) {
        notificationBannersDao.saveNotification(notification)
    }

    /**
     * Bulk save hands the whole list to the DAO in one call rather than looping over
     * saveNotification.
     */
    override fun saveNotifications(notifications: List<NotificationBannerDBO>) {
        notificationBannersDao.saveNotifications(notifications)
    }

    /**
     * Null for a missing id, as the DAO returns it.
     */
    override fun getNotificationById(id: Int): NotificationBannerDBO? {
        return notificationBannersDao.getNotificationById(id)
    }

    override fun getSavedNotifications(): List<NotificationBannerDBO> {
        return notificationBannersDao.getSavedNotifications()
    }

    override fun clear() {
        notificationBannersDao.clear()
    }

}
