/*
 * Form data built by CardBlockInitFormDTO.toData, where only productId and image may be null and
 * the other fields default to empty text, 0 or false.
 */
package ru.melsarel.brs2.feature_card_block.model.init_form

import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductId

data class CardBlockInitForm(
    val productId: ProductId?,
    val caption: String,
    val productName: String,
    val fio: String,
    val sex: Int,
    val cardNumber: String,
    val contractNumber: String,
    val commission: String,
    val image: ImageModel?,
    val paymentSystem: String,
    val termsLink: String,
    val tariffsLink: String,
    val blockReason: String,
    val reissueAvailable: Boolean
)
