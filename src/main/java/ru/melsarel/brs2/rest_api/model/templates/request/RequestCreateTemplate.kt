/*
 * Carries the fields for creating a template, where templateId and amount default to null when
 * left out.
 */
package ru.melsarel.brs2.rest_api.model.templates.request

import com.squareup.moshi.Json

data class RequestCreateTemplate(
    @Json(name = "actionId") val actionId: Long,
    @Json(name = "name") val name: String,
    @Json(name = "templateId") val templateId: Int? = null,
    @Json(name = "amount") val amount: Double? = null
)
