/*
 * Moshi model that pairs a list of FieldsDynamicPaymentDTO with a list of AttributeResponsesDTO
 * entries and adds the lastFields and firstField flags.
 */
package ru.melsarel.brs2.rest_api.model.dynamic_payments

import com.squareup.moshi.Json

/**
 * All four properties are nullable, so readers must check for null lists and null flags.
 */
data class DynamicPaymentNextDTO(
    @Json(name = "fields")
    val fields: List<FieldsDynamicPaymentDTO>?,
    @Json(name = "attributeResponses")
    val attributeResponses: List<AttributeResponsesDTO>?,
    @Json(name = "lastFields")
    val lastFields: Boolean?,
    @Json(name = "firstField")
    val firstField: Boolean?,
)
