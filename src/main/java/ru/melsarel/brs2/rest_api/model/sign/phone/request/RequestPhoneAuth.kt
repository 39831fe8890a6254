package ru.melsarel.brs2.rest_api.model.sign.phone.request

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.sign.UserStatisticsRequest

/**
 * Запрос авторизации по номеру телефона.
 */
data class RequestPhoneAuth(
    @Json(name = "phoneNumber")
    val phoneNumber: String,
    @Json(name = "password")
    val password: String? = null,
    @Json(name = "token")
    val token: String? = null,
    @Json(name = "sysName")
    val sysName: String = "mobilebank",
    @Json(name = "device")
    val device: String? = null,
    @Json(name = "location")
    val location: String? = null,
    @Json(name = "clientIp")
    val clientIp: String? = null,
    @Json(name = "statistics")
    val statistics: UserStatisticsRequest? = null
)
