/*
 * Response wrapper carrying a single OtpDTO in its otpDTO property.
 */
package ru.melsarel.brs2.rest_api.model.accounts.response

import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO

data class ResponseCreateAccount(
    val otpDTO: OtpDTO
)
