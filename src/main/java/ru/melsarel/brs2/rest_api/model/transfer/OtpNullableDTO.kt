package ru.melsarel.brs2.rest_api.model.transfer

import com.squareup.moshi.Json

/**
 * Модель сущности СМС, которое приходит от банка
 */
data class OtpNullableDTO (
    @Json(name = "otpId")
    val otpId: Int,

    @Json(name = "otpNumber")
    val otpNumber: String? = null,

    @Json(name = "confirmType")
    val confirmType: String? = null
)
