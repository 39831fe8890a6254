/*
 * Holds a non-null CardUnlockConfirmDTO in the field result, which has no @Json name override.
 */
package ru.melsarel.brs2.rest_api.model.product.card_block.response

import ru.melsarel.brs2.rest_api.model.product.card_block.CardUnlockConfirmDTO

data class ResponseCardUnlockConfirm(
    val result: CardUnlockConfirmDTO
)
