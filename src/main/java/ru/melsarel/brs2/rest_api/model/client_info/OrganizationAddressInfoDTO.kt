/*
 * Pairs a nullable display value with structured address data, which is declared non-null.
 */
package ru.melsarel.brs2.rest_api.model.client_info

import com.squareup.moshi.Json

data class OrganizationAddressInfoDTO(
    @Json(name = "value") val value: String?,
    @Json(name = "data") val data: AddressDataDTO // address data
)
