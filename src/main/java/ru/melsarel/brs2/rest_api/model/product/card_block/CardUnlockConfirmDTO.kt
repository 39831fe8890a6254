/*
 * Moshi-mapped reply to the card unlock confirmation, holding only a nullable result text.
 */
package ru.melsarel.brs2.rest_api.model.product.card_block

import com.squareup.moshi.Json

data class CardUnlockConfirmDTO(
    @Json(name = "resultText") val resultText: String?,
)
