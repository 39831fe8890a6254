/*
 * Holds one preapproved product suggestion, with its image, limit, button label, card type,
 * payment system and display flags.
 */
package ru.melsarel.brs2.featureMain.model.data

import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

/**
 * cardType and term are the only nullable fields, so callers must handle their absence; cardType
 * can hold the null that nameOf returns for unknown strings.
 */
data class SuggestionPreapprovedModel(
    val id: Int,
    val image: ImageModel,
    val marketingName: String,
    val limit: ProductBalance,
    val buttonName: String,
    val cardType: SuggestedPreapprovedCardType?,
    val term: Int?,
    val displayProductId: Int,
    val isSignAvailable: Boolean,
    val paymentSystem: PaymentSystem,
    val suggestionId: Int,
    val isNew: Boolean,
    val productType: Int,
    val isDisplayProdlist: Boolean,
) {

}
