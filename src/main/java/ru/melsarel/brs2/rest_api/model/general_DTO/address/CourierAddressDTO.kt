/*
 * Maps one courier address from JSON: a filial id, the full address text, and its broken-down
 * parts.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.address

import com.squareup.moshi.Json

data class CourierAddressDTO (
    @Json(name = "filialId")
    val filialId: Long,
    @Json(name = "address")
    val address: String,
    @Json(name = "addressParams")
    val addressParams: CourierAddressParamsDTO
)
