/*
 * Wraps one SmsNotificationStatusDTO in the smsStatus field of a response body.
 */
package ru.melsarel.brs2.rest_api.model.sms_service.response

import ru.melsarel.brs2.rest_api.model.sms_service.SmsNotificationStatusDTO

data class ResponseSmsNotificationConfirm(
	val smsStatus: SmsNotificationStatusDTO
)
