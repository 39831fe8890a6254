/*
 * Immutable analysis screen state: a loading flag, an optional error, a toolbar title that
 * defaults to the analysis string resource, and donut pager models.
 */
package ru.melsarel.brs2.feature_spend_operations.model.ui.state

import ru.melsarel.brs2.feature_product_operations.R
import ru.melsarel.brs2.feature_spend_operations.model.ui.DonutPagerUiModel
import ru.melsarel.brs2.utils.help_data.TextData

data class SpendOperationViewState(
    val loading: Boolean = false,
    val error: TextData? = null,
    val toolbarTitle: TextData = TextData.set(R.string.spend_operations_analysis),
    val donutUiList: List<DonutPagerUiModel> = listOf()
)
