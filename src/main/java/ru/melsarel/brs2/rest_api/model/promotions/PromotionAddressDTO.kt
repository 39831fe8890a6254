/*
 * Maps a promotion address from JSON; id is required, while the address text and both coordinates
 * may be null.
 */
package ru.melsarel.brs2.rest_api.model.promotions

import com.squareup.moshi.Json

data class PromotionAddressDTO(
    @Json(name = "id") val id: Int,
    @Json(name = "address") val address: String?,
    @Json(name = "latitude") val latitude: Double?,
    @Json(name = "longitude") val longitude: Double?,
)
