/*
 * Login request body mapped by Moshi; callers must supply userName and password, and every other
 * field has a default.
 */
package ru.melsarel.brs2.rest_api.model.sign

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmationDTO

/**
 * sysName defaults to mobilebank and isNewMB to true; device, location, clientIp, confirmation and
 * statistics stay null unless passed.
 */
data class RequestLogin(
    @Json(name = "sysName") val sysName: String = "mobilebank",
    @Json(name = "userName") val userName: String,
    @Json(name = "password") val password: String,
    @Json(name = "device") val device: String? = null,
    @Json(name = "location") val location: String? = null,
    @Json(name = "clientIp") val clientIp: String? = null,
    @Json(name = "confirmation") val confirmation: ConfirmationDTO? = null,
    @Json(name = "statistics") val statistics: UserStatisticsRequest? = null,
    @Json(name = "isNewMB") val isNewMB: Boolean = true
)
