/*
 * Immutable state for the category promotions screen. Its defaults give the first screen: the
 * promotions title, the register button hidden, empty lists, all three filters checked and a badge
 * count of zero.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotions.state

import ru.melsarel.brs2.featurePromotions.R
import ru.melsarel.brs2.feature_promotions.domain.model.ui.CategoryFilter
import ru.melsarel.brs2.feature_promotions.domain.model.ui.UiModel
import ru.melsarel.brs2.utils.help_data.TextData

data class CategoryPromotionsViewState(
    val toolbarTitle: TextData = TextData.set(R.string.promotions),
    val showRegisterButton: Boolean = false,
    val uiList: List<UiModel> = emptyList(),
    val categoryFilters: List<CategoryFilter> = emptyList(),
    val filterMenu: List<FilterMenu> = FilterMenu.initFilters(),
    val filtersBudge: Int = 0
)
