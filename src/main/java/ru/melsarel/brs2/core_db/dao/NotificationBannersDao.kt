/*
 * Caches notification banners in notification_banners: they are saved as a list or one by one with
 * replace-on-conflict, read all or by id, and cleared together.
 */
package ru.melsarel.brs2.core_db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.melsarel.brs2.core_db.model.notifications.NotificationBannerDBO

@Dao
interface NotificationBannersDao {

    @Query("SELECT * FROM notification_banners")
    fun getSavedNotifications(): List<NotificationBannerDBO>

    /**
     * Returns null when no banner has this id.
     */
    @Query("SELECT * FROM notification_banners WHERE id =:id")
    fun getNotificationById(id: Int): NotificationBannerDBO?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveNotifications(notifications: List<NotificationBannerDBO>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveNotification(notification: NotificationBannerDBO)

    @Query("DELETE FROM notification_banners")
    fun clear()

}
