/*
 * Stores push notifications: they are saved singly or in bulk with replace-on-conflict, updated as
 * a list, read all, by id, unread only or as a date-ordered page, and cleared.
 */
package ru.melsarel.brs2.core_db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import ru.melsarel.brs2.core_db.model.push_notification.PushNotificationDBO

@Dao
interface PushNotificationDao {

    @Query("DELETE FROM push_notification")
    fun clear()

    @Query("SELECT * FROM push_notification")
    fun getPushNotifications(): List<PushNotificationDBO>

    /**
     * SQLite LIMIT a,b skips offset rows then returns up to limit rows, oldest date first; for
     * example, offset 20 and limit 10 give rows 21 to 30.
     */
    @Query("SELECT * FROM push_notification ORDER BY date ASC LIMIT :offset,:limit")
    fun getPushNotifications(offset: Int, limit: Int): List<PushNotificationDBO>

    @Query("SELECT * FROM push_notification WHERE id =:id")
    fun getPushNotificationById(id: Int): PushNotificationDBO?

    @Query("SELECT * FROM push_notification WHERE isRead = 0")
    fun getOnlyNotReadingPushNotifications(): List<PushNotificationDBO>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun savePushNotifications(notifications: List<PushNotificationDBO>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun savePushNotification(notification: PushNotificationDBO)

    @Update
    fun updatePushNotifications(notifications: List<PushNotificationDBO>)

}
