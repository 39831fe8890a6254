/*
 * Pairs a value with a wasInit flag that starts as false.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.model.state

data class InitValue<T>(
    val value: T,
    val wasInit: Boolean = false
)
