/*
 * Moshi JSON model that only wraps one list of InviteProductDTO entries.
 */
package ru.melsarel.brs2.rest_api.model.promotions

import com.squareup.moshi.Json

data class InviteFriendDTO(
    @Json(name = "productList") val productList: List<InviteProductDTO>
)
