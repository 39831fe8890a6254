/*
 * Carries one event's details parsed from JSON by Moshi; each property reads the key named in its
 * @Json annotation, and the nested form is an EventFormDTO.
 */
package ru.melsarel.brs2.rest_api.model.events

import com.squareup.moshi.Json

/**
 * Every property is nullable, so a JSON null is accepted for any key.
 */
data class EventDetailDTO(
    @Json(name = "actionType") val actionType: String?,
    @Json(name = "operationDate") val operationDate: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "actionStatus") val actionStatus: String?,
    @Json(name = "isRepeatable") val isRepeatable: Boolean?,
    @Json(name = "printable") val printable: Boolean?,
    @Json(name = "actionId") val actionId: Long?,
    @Json(name = "otpValue") val otpValue: String?,
    @Json(name = "targetType") val targetType: String?,
    @Json(name = "eventForm") val eventForm: EventFormDTO?,
    @Json(name = "templateNotAllowed") val templateNotAllowed: Boolean?
)
