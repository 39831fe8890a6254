/*
 * Carries the otp id, -1 when absent, and the card holder.
 */
package ru.melsarel.brs2.feature_card_block.model.create

data class CardBlockCreate(
    val otpId: Int,
    val cardHolder: String
)
