/*
 * Passport series, number, enrollDate, divCode and issuer, each a nullable string from its
 * same-named JSON key; enrollDate stays an unparsed string.
 */
package ru.melsarel.brs2.rest_api.model.client_info

import com.squareup.moshi.Json

data class PassportDTO(
        @Json(name = "series") val series: String?,
        @Json(name = "number") val number: String?,
        @Json(name = "enrollDate") val enrollDate: String?,
        @Json(name = "divCode") val divCode: String?,
        @Json(name = "issuer") val issuer: String?
)
