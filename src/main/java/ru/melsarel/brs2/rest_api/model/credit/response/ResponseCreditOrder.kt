/*
 * Wraps one non-null OtpDTO in the property otp, with no @Json key set.
 */
package ru.melsarel.brs2.rest_api.model.credit.response

import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO

data class ResponseCreditOrder(
    val otp: OtpDTO
)
