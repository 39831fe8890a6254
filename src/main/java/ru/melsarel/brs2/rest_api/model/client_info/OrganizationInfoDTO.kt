/*
 * Flat record for one organization suggestion: display value, full name, inn, kpp, address, short
 * and full opf and status, each a nullable string under its same-named JSON key.
 */
package ru.melsarel.brs2.rest_api.model.client_info

import com.squareup.moshi.Json

data class OrganizationInfoDTO(
        @Json(name = "value") val value: String?,
        @Json(name = "fullName") val fullName: String?, // full name
        @Json(name = "inn") val inn: String?,
        @Json(name = "kpp") val kpp: String?,
        @Json(name = "address") val address: String?,
        @Json(name = "opf") val opf: String?, // short opf name
        @Json(name = "fullOpf") val fullOpf: String?, // full opf name
        @Json(name = "status") val status: String?
)
