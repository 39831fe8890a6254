/*
 * Moshi maps an insured person from JSON; both fields may be null, and birthDate stays as unparsed
 * text.
 */
package ru.melsarel.brs2.rest_api.model.insurance

import com.squareup.moshi.Json

data class InsuredPersonDTO(
    /** Ф.И.О. застрахованного */
    @Json(name = "fio")
    val fio: String?,
    /** Дата рождения */
    @Json(name = "birthDate")
    val birthDate: String?
)
