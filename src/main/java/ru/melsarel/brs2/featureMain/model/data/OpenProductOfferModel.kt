/*
 * Carries one product offer: its display texts, payment system, image and two numeric identifiers.
 * No field may be null, so every offer must supply an image.
 */
package ru.melsarel.brs2.featureMain.model.data

import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem

data class OpenProductOfferModel(
    val productOfferId: Long,
    val productOfferType: String,
    val offerText: String,
    val buttonText: String,
    val paymentSystem: PaymentSystem,
    val displayProductId: Long,
    val image: ImageModel
)
