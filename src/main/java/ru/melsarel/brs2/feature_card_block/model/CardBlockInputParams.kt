/*
 * Card-state parameters for the card-block flow. Because the class is Serializable, it can be
 * placed in a Bundle or Intent.
 */
package ru.melsarel.brs2.feature_card_block.model

import java.io.Serializable

data class CardBlockInputParams(
    val cardId: Int,
    val status: String,
    val isTechnical: Boolean,
    val expiryDate: String,
    val isAvailableLock: Boolean,
    val requestBlockUnlockCardKey: String = "",
    val resultBlockUnlockCardKey: String = ""
) : Serializable
