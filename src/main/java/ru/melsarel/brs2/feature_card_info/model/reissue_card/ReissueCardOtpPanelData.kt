/*
 * Groups five plain String values describing one card reissue, with no validation.
 */
package ru.melsarel.brs2.feature_card_info.model.reissue_card

data class ReissueCardOtpPanelData(
    val cardName : String,
    val cardNumber: String,
    val reissueReason: String,
    val deliveryMethod: String,
    val deliveryAddress: String
)
