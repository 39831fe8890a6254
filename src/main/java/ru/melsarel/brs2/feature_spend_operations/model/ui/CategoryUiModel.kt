package ru.melsarel.brs2.feature_spend_operations.model.ui

import ru.melsarel.brs2.feature_spend_operations.model.ui.state.SpendOperationsDateUiModel
import ru.melsarel.brs2.utils.ui_base.Item

/**
 * Holds the data for categories UI.
 */
data class CategoryUiModel(val selected: Int = 0, val list: List<SpendOperationsDateUiModel>): Item {
}
