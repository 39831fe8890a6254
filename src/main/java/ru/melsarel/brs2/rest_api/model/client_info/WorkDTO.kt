/*
 * Holds workplace details: a nested address and four string fields, each nullable and mapped by
 * Moshi.
 */
package ru.melsarel.brs2.rest_api.model.client_info

import com.squareup.moshi.Json

data class WorkDTO(
    @Json(name = "address") val address: AddressDTO?,
    @Json(name = "name") val name: String?,
    @Json(name = "opf") val opf: String?,
    @Json(name = "inn") val inn: String?,
    @Json(name = "phone") val phone: String?
)
