/*
 * Moshi model pairing a non-null clientId with a nested VantaRedirectDTO.
 */
package ru.melsarel.brs2.rest_api.model.vanta

import com.squareup.moshi.Json

data class VantaWidgetRequest(
    @Json(name = "clientId")
    val clientId: String,

    @Json(name = "redirect")
    val redirect: VantaRedirectDTO
)
