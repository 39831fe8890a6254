/*
 * Only two states: Empty, or Result, a signal that carries no data.
 */
package ru.melsarel.brs2.feature_card_block.model.state

sealed class FragmentResultState {

    object Empty : FragmentResultState()

    object Result : FragmentResultState()
}
