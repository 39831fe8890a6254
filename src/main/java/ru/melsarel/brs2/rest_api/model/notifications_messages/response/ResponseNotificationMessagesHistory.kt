package ru.melsarel.brs2.rest_api.model.notifications_messages.response

/**
 *
 * История сообщений.
 *
 * @param notifications Сообщения.
 */
class ResponseNotificationMessagesHistory(
    val notifications: List<ResponseClientMessage>,
)
