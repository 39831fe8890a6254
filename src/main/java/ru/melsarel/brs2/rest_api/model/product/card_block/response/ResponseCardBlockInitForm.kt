/*
 * Holds a non-null CardBlockInitFormDTO in the field initForm, which has no @Json name override.
 */
package ru.melsarel.brs2.rest_api.model.product.card_block.response

import ru.melsarel.brs2.rest_api.model.product.card_block.CardBlockInitFormDTO

data class ResponseCardBlockInitForm(
    val initForm: CardBlockInitFormDTO
)
