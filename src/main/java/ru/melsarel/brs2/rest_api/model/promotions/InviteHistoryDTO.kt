/*
 * Moshi JSON model of one invite history entry; the new client's name, status id, status
 * description and bounty may be null, but the image may not.
 */
package ru.melsarel.brs2.rest_api.model.promotions

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

data class InviteHistoryDTO(
    @Json(name = "fullNameNewClient") val fullNameNewClient: String?,
    @Json(name = "statusId") val statusId: String?,
    @Json(name = "statusDescription") val statusDescription: String?,
    @Json(name = "bountyCurrentClient") val bountyCurrentClient: Double?,
    @Json(name = "image") val image: ImageDTO
)
