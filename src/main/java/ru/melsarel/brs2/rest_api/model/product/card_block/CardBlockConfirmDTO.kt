/*
 * Moshi-mapped reply to the card block confirmation, holding one nullable attention text.
 */
package ru.melsarel.brs2.rest_api.model.product.card_block

import com.squareup.moshi.Json

data class CardBlockConfirmDTO(
    @Json(name = "attention") val attention: String?,
)
