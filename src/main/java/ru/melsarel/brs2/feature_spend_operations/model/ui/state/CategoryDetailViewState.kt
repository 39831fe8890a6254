/*
 * Immutable category detail screen state; defaults give an idle screen with no error, an empty
 * title and no items.
 */
package ru.melsarel.brs2.feature_spend_operations.model.ui.state

import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

data class CategoryDetailViewState(
    val loading: Boolean = false,
    val error: TextData? = null,
    val toolbarTitle: TextData = TextData.empty,
    val uiList: List<Item> = listOf()
)
