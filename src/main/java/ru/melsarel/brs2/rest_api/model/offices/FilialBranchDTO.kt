package ru.melsarel.brs2.rest_api.model.offices

import com.squareup.moshi.Json

/**
 * A bank office. Coordinates may be missing; offices without them are not shown on the map.
 */
data class FilialBranchDTO(
    @Json(name = "id") val id: Long,
    @Json(name = "frontId") val frontId: Long,
    @Json(name = "label") val label: String,
    @Json(name = "lat") val lat: Double?,
    @Json(name = "lon") val lon: Double?,
    @Json(name = "locDetail") val locDetail: String?,
    @Json(name = "isImperia") val isImperia: Boolean,
    @Json(name = "isWorksOnWeekend") val isWorksOnWeekend: Boolean,
    @Json(name = "address") val address: String,
    @Json(name = "city") val city: String,
    @Json(name = "region") val region: String,
    @Json(name = "metro") val metro: String?,
    @Json(name = "phone") val phone: String?,
    @Json(name = "branchSchedule") val branchSchedule: BranchScheduleDTO?
)
