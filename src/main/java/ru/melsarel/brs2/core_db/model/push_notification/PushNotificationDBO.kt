/*
 * Room entity for one stored push notification row, keyed by its string id, with two message texts
 * and a read flag.
 */
package ru.melsarel.brs2.core_db.model.push_notification

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Because every property has a default, Kotlin also generates a no-argument constructor.
 */
@Entity(tableName = "push_notification")
data class PushNotificationDBO(
    @PrimaryKey
    val id: String = "",
    val date: Long = 0L,
    val shortMessage: String = "",
    val fullMessage: String = "",
    val isRead: Boolean = false,
)
