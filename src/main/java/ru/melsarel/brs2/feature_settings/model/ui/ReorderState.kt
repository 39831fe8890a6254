/*
 * Card list and loading flag for the reorder screen; getDefault starts empty and not loading.
 */
package ru.melsarel.brs2.feature_settings.model.ui

import ru.melsarel.brs2.utils.general_models.models.CardModel

data class ReorderState(
    val cards: List<CardModel>,
    val isLoading: Boolean
) {
    companion object {
        fun getDefault(): ReorderState {
            return ReorderState(emptyList(), false)
        }
    }
}
