/*
 * Has the same create-template fields as RequestCreateTemplate but no amount key, and templateId
 * defaults to null.
 */
package ru.melsarel.brs2.rest_api.model.templates.request

import com.squareup.moshi.Json

data class RequestCreateTemplateWithoutAmount(
    @Json(name = "actionId") val actionId: Long,
    @Json(name = "name") val name: String,
    @Json(name = "templateId") val templateId: Int? = null
)
