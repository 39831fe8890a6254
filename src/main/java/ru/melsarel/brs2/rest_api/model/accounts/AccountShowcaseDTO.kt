/*
 * Holds one account offer as Moshi maps it from JSON: template and condition ids, currency,
 * caption, clause texts and an image.
 */
package ru.melsarel.brs2.rest_api.model.accounts

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

/**
 * Every field is declared non-null.
 */
data class AccountShowcaseDTO (
    @Json(name = "productTemplateId") val productTemplateId: Int,
    @Json(name = "currency") val currency: String,
    @Json(name = "caption") val caption: String,
    @Json(name = "clauses") val clauses: List<String>,
    @Json(name = "image") val image: ImageDTO,
    @Json(name = "order") val order: Int,
    @Json(name = "productConditionId") val productConditionId: Int
)
