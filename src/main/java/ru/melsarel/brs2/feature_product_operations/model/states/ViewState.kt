/*
 * Sealed screen state whose only case carries the card operations list.
 */
package ru.melsarel.brs2.feature_product_operations.model.states

import ru.melsarel.brs2.feature_product_operations.model.operations.CardOperationsVO

sealed class ViewState {
    data class CardOperationsState(
        val items: List<CardOperationsVO>
    ) : ViewState()
}
