/*
 * Moshi model with the same fields, attributeResponses, lastFields and firstField properties as
 * DynamicPaymentNextDTO, plus templateId and templateName.
 */
package ru.melsarel.brs2.rest_api.model.dynamic_payments

import com.squareup.moshi.Json

/**
 * It does not extend DynamicPaymentNextDTO, so code that handles both must read each type
 * separately, and templateId is a nullable Int.
 */
data class DynamicPaymentTemplateNextDTO(
    @Json(name = "fields")
    val fields: List<FieldsDynamicPaymentDTO>?,

    @Json(name = "attributeResponses")
    val attributeResponses: List<AttributeResponsesDTO>?,
    @Json(name = "lastFields")
    val lastFields: Boolean?,
    @Json(name = "firstField")
    val firstField: Boolean?,
    @Json(name = "templateId")
    val templateId: Int?,
    @Json(name = "templateName")
    val templateName: String?,
)
