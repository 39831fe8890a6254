/*
 * Holds the bonus program operations screen state: an optional error text, a loading flag and the
 * operation blocks, empty by default.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.view_model.operations

import ru.melsarel.brs2.feature_product_detail.data.model.bonus_program.BonusProgramOperationsBlock
import ru.melsarel.brs2.utils.help_data.TextData

data class BonusProgramOperationsViewState(
    val error: TextData? = null,
    val isLoading: Boolean = false,
    val operations: List<BonusProgramOperationsBlock> = emptyList()
)
