/*
 * Holds one non-null OtpDTO; with no @Json name, it maps to the otp key by property name.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.product

import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO

data class ResponseOtpOperationCreate(
    val otp: OtpDTO
)
