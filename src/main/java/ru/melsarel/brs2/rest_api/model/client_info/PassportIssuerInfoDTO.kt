package ru.melsarel.brs2.rest_api.model.client_info

import com.squareup.moshi.Json

/**
 * A suggested passport issuer for a division code.
 */
data class PassportIssuerInfoDTO(
    @Json(name = "name") val name: String?,
    @Json(name = "code") val code: String?,
    @Json(name = "regionCode") val regionCode: String?,
    @Json(name = "type") val type: String?
)
