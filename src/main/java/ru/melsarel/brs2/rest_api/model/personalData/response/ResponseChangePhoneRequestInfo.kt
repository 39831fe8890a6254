/*
 * Moshi-mapped response describing the state of a phone-change request.
 */
package ru.melsarel.brs2.rest_api.model.personalData.response

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.personalData.RequestInfoDTO
import ru.melsarel.brs2.rest_api.model.personalData.ServicesDTO

/**
 * requestActive and infoText default to false and empty, while requestInfo and services have no
 * default and must be passed, though either may be null.
 */
data class ResponseChangePhoneRequestInfo(
    @Json(name = "requestActive") val requestActive: Boolean = false,
    @Json(name = "requestInfo") val requestInfo: RequestInfoDTO?,
    @Json(name = "services") val services: ServicesDTO?,
    @Json(name = "infoText") val infoText: String = ""
)
