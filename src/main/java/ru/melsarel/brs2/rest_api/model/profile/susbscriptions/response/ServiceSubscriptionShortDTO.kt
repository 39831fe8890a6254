/*
 * Short form of a subscription entry, with an optional image and an optional hint.
 */
package ru.melsarel.brs2.rest_api.model.profile.susbscriptions.response

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

data class ServiceSubscriptionShortDTO(
    val id: Int,
    val label: String,
    val image: ImageDTO?,
    @Json(name = "underLineHint")val underLineHint: String?
)
