/*
 * Holds a list of promotion summaries under one code, read from JSON by Moshi.
 */
package ru.melsarel.brs2.rest_api.model.promotions

import com.squareup.moshi.Json

/**
 * Only isInviteFriend accepts null.
 */
data class PromotionGroupDTO(
    @Json(name = "code")
    val code: String,
    @Json(name = "isInviteFriend")
    val isInviteFriend: Boolean?,
    @Json(name = "items")
    val items: List<PromotionInfoDTO>,
)
