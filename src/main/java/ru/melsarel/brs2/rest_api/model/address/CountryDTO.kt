/*
 * Moshi reads a country's JSON "id" and "label" fields into this record.
 */
package ru.melsarel.brs2.rest_api.model.address

import com.squareup.moshi.Json

/**
 * Both fields are nullable, so either may come back null.
 */
data class CountryDTO(
    /** Идентификатор страны */
    @Json(name = "id")
    val id: Int?,
    /** Наименование страны */
    @Json(name = "label")
    val label: String?
)
