/*
 * Wraps one OtpDTO in the otp field of a response body.
 */
package ru.melsarel.brs2.rest_api.model.sms_service.response

import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO

data class ResponseSmsNotificationCreate(
	val otp: OtpDTO
)
