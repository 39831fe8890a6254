/*
 * Maps one optional successText field, which is null when the key is missing or null.
 */
package ru.melsarel.brs2.rest_api.model.esia

import com.squareup.moshi.Json

data class EsiaBannerClientInfoResponse(
    @Json(name = "successText") val successText: String?
)
