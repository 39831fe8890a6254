/*
 * Holds a branch's weekly opening hours, read from JSON through Moshi field names, as a start and
 * an end string for each day from Monday to Sunday.
 */
package ru.melsarel.brs2.rest_api.model.offices

import com.squareup.moshi.Json

/**
 * Every field is nullable, and the times stay raw strings that are not parsed or checked.
 */
data class BranchScheduleDTO(
    @Json(name = "mondayStart") val mondayStart: String?,
    @Json(name = "mondayEnd") val mondayEnd: String?,
    @Json(name = "tuesdayStart") val tuesdayStart: String?,
    @Json(name = "tuesdayEnd") val tuesdayEnd: String?,
    @Json(name = "wednesdayStart") val wednesdayStart: String?,
    @Json(name = "wednesdayEnd") val wednesdayEnd: String?,
    @Json(name = "thursdayStart") val thursdayStart: String?,
    @Json(name = "thursdayEnd") val thursdayEnd: String?,
    @Json(name = "fridayStart") val fridayStart: String?,
    @Json(name = "fridayEnd") val fridayEnd: String?,
    @Json(name = "saturdayStart") val saturdayStart: String?,
    @Json(name = "saturdayEnd") val saturdayEnd: String?,
    @Json(name = "sundayStart") val sundayStart: String?,
    @Json(name = "sundayEnd") val sundayEnd: String?,
)
