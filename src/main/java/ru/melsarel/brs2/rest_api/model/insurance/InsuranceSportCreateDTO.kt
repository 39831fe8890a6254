package ru.melsarel.brs2.rest_api.model.insurance

import com.squareup.moshi.Json

/**
 * Экшен
 */
data class InsuranceSportCreateDTO(
    @Json(name = "actionId")
    val actionId: Int,
)
