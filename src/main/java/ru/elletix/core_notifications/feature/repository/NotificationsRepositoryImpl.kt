package ru.elletix.core_notifications.feature.repository

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.elletix.core_notifications.feature.domain.NotificationsRepository
import ru.elletix.core_notifications.feature.model.PushMessageModel
import ru.elletix.core_notifications.feature.model.toDBO
import ru.elletix.core_notifications.feature.model.toData
import ru.melsarel.brs2.api.PushNotificationDb

/**
 * Push-lite messages kept in the local database.
 */
class NotificationsRepositoryImpl @Inject constructor(
    private val db: PushNotificationDb
) : NotificationsRepository {

    override suspend fun getNotReadNotifications(): List<PushMessageModel> = withContext(Dispatchers.IO) {
        db.getOnlyNotReadingPushNotifications().map { it.toData() }
    }

    override suspend fun markAsReadNotifications(notifications: List<PushMessageModel>) = withContext(Dispatchers.IO) {
        db.updatePushNotifications(notifications.map { it.copy(isRead = true).toDBO() })
    }
}
