/*
 * Screen state for the bonus detail view, defaulting to no error, not loading, empty title and no
 * items.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.model.state

import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

data class BonusDetailViewState(
    val error: TextData? = null,
    val isLoading: Boolean = false,
    val toolbarTitle: TextData = TextData.empty,
    val uiList: List<Item> = emptyList()
)
