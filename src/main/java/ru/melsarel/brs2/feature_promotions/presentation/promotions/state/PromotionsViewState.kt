/*
 * Holds the immutable state of the promotions screen, which a view can render from one snapshot.
 * Every field has a default, so PromotionsViewState() alone is a valid first state, and the data
 * class copy() can change one field while keeping the rest.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotions.state

import ru.melsarel.brs2.featurePromotions.R
import ru.melsarel.brs2.feature_offices_and_ATMs.model.PromotionAddressComposite
import ru.melsarel.brs2.feature_promotions.domain.model.ui.CategoryFilter
import ru.melsarel.brs2.feature_promotions.domain.model.ui.UiModel
import ru.melsarel.brs2.utils.help_data.TextData

data class PromotionsViewState(
    val toolbarTitle: TextData = TextData.set(R.string.promotions),
    val showRegisterButton: Boolean = false,
    val uiList: List<UiModel> = listOf(),
    val categoryFilters: List<CategoryFilter> = listOf(),
    val promotionAddresses: List<PromotionAddressComposite> = listOf(),
    val filterMenu: List<FilterMenu> = FilterMenu.initFilters(),
    val filtersBudge: Int = 0
)
