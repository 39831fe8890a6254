package ru.melsarel.brs2.rest_api.model.bonus_program

import com.squareup.moshi.Json

/**
 * Действие в рамках продуктовой программы (текст и тип)
 */
data class BonusProgramActionDTO(
    @Json(name = "actionType") val actionType: String?,
    @Json(name = "linkText") val linkText: String?
)
