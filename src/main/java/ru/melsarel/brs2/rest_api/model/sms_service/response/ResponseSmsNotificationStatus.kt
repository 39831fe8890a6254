package ru.melsarel.brs2.rest_api.model.sms_service.response

import ru.melsarel.brs2.rest_api.model.sms_service.SmsNotificationStatusDTO

/**
 * Ответ на запрос о статусе SMS-уведомления.
 */
data class ResponseSmsNotificationStatus(
	val smsStatus: SmsNotificationStatusDTO
)
