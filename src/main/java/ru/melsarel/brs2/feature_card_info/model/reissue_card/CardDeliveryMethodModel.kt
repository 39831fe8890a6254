/*
 * Pairs a delivery method code with the text shown for it.
 */
package ru.melsarel.brs2.feature_card_info.model.reissue_card

data class CardDeliveryMethodModel(
    val code: String,
    val labelText: String
)
