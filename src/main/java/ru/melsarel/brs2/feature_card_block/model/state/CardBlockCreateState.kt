/*
 * Sealed states for creating a card block request; Empty and Loading hold no data.
 */
package ru.melsarel.brs2.feature_card_block.model.state

import ru.melsarel.brs2.feature_card_block.model.create.CardBlockCreate

sealed class CardBlockCreateState {

    object Empty : CardBlockCreateState()

    object Loading : CardBlockCreateState()

    /**
     * Only this state carries the created CardBlockCreate.
     */
    data class Success(val result: CardBlockCreate) : CardBlockCreateState()

    data class Error(val msg: String) : CardBlockCreateState()
}
