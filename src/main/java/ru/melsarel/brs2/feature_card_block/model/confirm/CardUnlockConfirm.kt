/*
 * Holds the result text, empty when the DTO gave none.
 */
package ru.melsarel.brs2.feature_card_block.model.confirm

data class CardUnlockConfirm(
    val resultText: String
)
