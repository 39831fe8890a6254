package ru.melsarel.brs2.rest_api.model.notification.response

import ru.melsarel.brs2.rest_api.model.notification.NotificationDTO

/**
 *
 * Ответ, содержащий список уведомлений.
 */
data class ResponseNotification(
    val notifications: List<NotificationDTO>
)
