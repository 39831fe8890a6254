/*
 * Wraps the OtpDTO that comes back for a fast-payment option request.
 */
package ru.melsarel.brs2.rest_api.model.fast_payment.response

import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO

data class ResponseFastPaymentOption(
	val otp: OtpDTO
)
