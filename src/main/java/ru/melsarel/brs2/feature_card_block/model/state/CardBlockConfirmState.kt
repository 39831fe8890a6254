/*
 * Sealed states for confirming a card block; success and failure each carry a plain text string.
 */
package ru.melsarel.brs2.feature_card_block.model.state

sealed class CardBlockConfirmState {

    object Empty : CardBlockConfirmState()

    object Loading : CardBlockConfirmState()

    data class Success(val message: String) : CardBlockConfirmState()

    data class Error(val msg: String) : CardBlockConfirmState()
}
