package ru.elletix.core_notifications.feature.domain

import ru.elletix.core_notifications.feature.model.PushMessageModel

interface NotificationsRepository {

    /**
     * Returns stored push messages whose read flag is not set.
     */
    suspend fun getNotReadNotifications(): List<PushMessageModel>

    suspend fun markAsReadNotifications(notifications: List<PushMessageModel>)
}
