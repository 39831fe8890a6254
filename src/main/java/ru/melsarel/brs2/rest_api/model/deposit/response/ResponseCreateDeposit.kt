package ru.melsarel.brs2.rest_api.model.deposit.response

import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO

/**
 * [otpDTO] — сообщение с otp.
 * */
data class ResponseCreateDeposit(
    val otpDTO: OtpDTO
)
