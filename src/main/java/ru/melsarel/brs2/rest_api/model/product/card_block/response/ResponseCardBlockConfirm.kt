/*
 * Holds a non-null CardBlockConfirmDTO in the field response, which has no @Json name override.
 */
package ru.melsarel.brs2.rest_api.model.product.card_block.response

import ru.melsarel.brs2.rest_api.model.product.card_block.CardBlockConfirmDTO

data class ResponseCardBlockConfirm(
    val response: CardBlockConfirmDTO
)
