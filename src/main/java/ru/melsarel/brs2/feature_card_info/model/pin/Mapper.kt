/*
 * Converts the PIN-setting form response into the feature's own model. Text fields are copied
 * unchanged. The product id, image and payment system name are turned into shared model types
 * through their own converters.
 */
package ru.melsarel.brs2.feature_card_info.model.pin

import ru.melsarel.brs2.rest_api.model.product.pin.ImageTabletDTO
import ru.melsarel.brs2.rest_api.model.product.pin.SetPinInitFormDTO
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem

/**
 * The model accepts null only for documentLink, so every other DTO field must already be non-null
 * for this to compile.
 */
fun SetPinInitFormDTO.toData(): SetPinInitFormModel {
    return SetPinInitFormModel(
        productId = productId.toData(),
        productName = productName,
        cardNumber = cardNumber,
        cardType = cardType,
        cardStatus = cardStatus,
        image = image.toData(),
        paymentSystem = PaymentSystem.nameOf(paymentSystem),
        attention = attention,
        documentLink = documentLink
    )
}

/**
 * Copies the five image display fields one to one into ImageModel, with no defaults or checks.
 */
fun ImageTabletDTO.toData(): ImageModel =
    ImageModel(
        image = image,
        default = default,
        backgroundColor = backgroundColor,
        color = color,
        logoNeeded = logoNeeded
    )
