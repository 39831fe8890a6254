/*
 * One date period shown as a list Item: a key, a title, optional chart and spend data that stay
 * null until set, and load flags that both default to false.
 */
package ru.melsarel.brs2.feature_spend_operations.model.ui.state

import ru.melsarel.brs2.feature_spend_operations.model.SpendOperationPeriodModel
import ru.melsarel.brs2.feature_spend_operations.model.ui.DonutPagerUiModel
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

data class SpendOperationsDateUiModel(
    val dateKey: String,
    val title: TextData,
    val donutPagerUiModel: DonutPagerUiModel? = null,
    val spendOperation: SpendOperationPeriodModel? = null,
    val isLoaded: Boolean = false,
    val isLoading: Boolean = false
) : Item
