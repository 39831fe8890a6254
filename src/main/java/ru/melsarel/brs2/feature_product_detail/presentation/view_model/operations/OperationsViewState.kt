/*
 * Immutable state for the operations screen: an optional error, a loading flag and the ordered
 * OperationsBlock list it renders.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.view_model.operations

import ru.melsarel.brs2.feature_product_detail.data.model.OperationsBlock
import ru.melsarel.brs2.utils.help_data.TextData

data class OperationsViewState(
    val error: TextData? = null,
    val isLoading: Boolean = false,
    val operations: List<OperationsBlock> = emptyList()
)
