/*
 * Holds the data for one card product's PIN-setting form, built by SetPinInitFormDTO.toData;
 * documentLink is the only optional field.
 */
package ru.melsarel.brs2.feature_card_info.model.pin

import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.general_models.models.ProductId

data class SetPinInitFormModel(
    val productId: ProductId,
    val productName: String,
    val cardNumber: String,
    val cardType: String,
    val cardStatus: String,
    val image: ImageModel,
    val paymentSystem: PaymentSystem,
    val attention: String,
    val documentLink: String?
)
