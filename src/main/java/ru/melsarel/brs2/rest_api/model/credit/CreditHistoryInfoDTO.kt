/*
 * Carries one credit history entry parsed by Moshi, with a nested ImageDTO.
 */
package ru.melsarel.brs2.rest_api.model.credit

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

/**
 * All six fields are nullable, so callers must handle null.
 */
data class CreditHistoryInfoDTO(
    @Json(name="name")val name: String?,
    @Json(name="trafficLight")val trafficLight: String?,
    @Json(name="caption")val caption: String?,
    @Json(name="scoreResult")val scoreResult: Int?,
    @Json(name="image")val image: ImageDTO?,
    @Json(name="isHidden")val isHidden: Boolean?,
)
