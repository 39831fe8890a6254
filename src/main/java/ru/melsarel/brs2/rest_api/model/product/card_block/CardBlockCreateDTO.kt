/*
 * Moshi-mapped body for creating a card block; both the otpId and cardHolder values are nullable.
 */
package ru.melsarel.brs2.rest_api.model.product.card_block

import com.squareup.moshi.Json

data class CardBlockCreateDTO(
    @Json(name = "otpId") val otpId: Int?,
    @Json(name = "cardHolder") val cardHolder: String?,
)
