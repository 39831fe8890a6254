package ru.melsarel.brs2.rest_api.model.address

import com.squareup.moshi.Json

data class RegionDTO(
    /** Идентификатор */
    @Json(name = "id")
    val id: Int?,
    /** Полное наименование */
    @Json(name = "label")
    val label: String?,
    /** Почтовый индекс */
    @Json(name = "zip")
    val zip: String?,
    /** Код записи */
    @Json(name = "code")
    val code: String?,
    /** Тип записи */
    @Json(name = "type")
    val type: String?,
    /** true - город, false - не город */
    @Json(name = "city")
    val city: Boolean?
)
