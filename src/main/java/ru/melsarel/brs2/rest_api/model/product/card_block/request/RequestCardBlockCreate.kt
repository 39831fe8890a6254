/*
 * Request body naming a card by integer id with a required, non-null block reason.
 */
package ru.melsarel.brs2.rest_api.model.product.card_block.request

import com.squareup.moshi.Json

data class RequestCardBlockCreate(
    @Json(name = "cardId") val cardId: Int,
    @Json(name = "blockReason") val blockReason: String
)
