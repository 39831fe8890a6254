/*
 * Declares push notification storage with single and bulk writes, plus full, unread-only and paged
 * reads.
 */
package ru.melsarel.brs2.api

import ru.melsarel.brs2.core_db.model.push_notification.PushNotificationDBO

interface PushNotificationDb {

    fun addPushNotification(pushNotificationDBO: PushNotificationDBO)

    fun addPushNotifications(pushNotifications: List<PushNotificationDBO>)

    fun updatePushNotifications(pushNotifications: List<PushNotificationDBO>)

    fun getOnlyNotReadingPushNotifications(): List<PushNotificationDBO>

    fun getAllPushNotifications(): List<PushNotificationDBO>

    /**
     * A bare getAllPushNotifications() call resolves to the parameterless overload above. These
     * defaults apply only when an argument is given, so offset = 40 runs with size 20.
     */
    fun getAllPushNotifications(offset: Int = 0, size: Int = 20, ): List<PushNotificationDBO>

    fun clear()
}
