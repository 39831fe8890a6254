package ru.melsarel.brs2.rest_api.model.insurance

import com.squareup.moshi.Json

/**
 * Both fields are non-null, so an entry lacking id or name fails parsing.
 */
data class InsuranceSportTypeDTO(
    /** Id вида спорта */
    @Json(name = "id")
    val id: Int,
    /** Название вида спорта */
    @Json(name = "name")
    val name: String
)
