/*
 * Pairs a program code with a label, read by Moshi.
 */
package ru.melsarel.brs2.rest_api.model.promotions

import com.squareup.moshi.Json

/**
 * Both properties are non-null.
 */
data class PromotionProgramDTO(
    @Json(name = "code")
    val code: String,
    @Json(name = "label")
    val label: String,
)
