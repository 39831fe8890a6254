/*
 * An available insurance program: id, name and description are all non-null, so Moshi needs each
 * one.
 */
package ru.melsarel.brs2.rest_api.model.debit_card_offline

import com.squareup.moshi.Json

data class AvailableInsuranceProgramDTO(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String
)
