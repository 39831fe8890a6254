/*
 * Routes one untyped response into the promotions screen according to its runtime type. Full info
 * rebuilds the cached UI list, folding in any stored suggestions and banners. A suggestion or
 * banner list is stored and merged into the current list, so these can arrive before or after the
 * full info.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotions

import ru.melsarel.brs2.feature_promotions.domain.model.PromotionBannerDetail
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionFullInfo
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionSuggestion
import ru.melsarel.brs2.feature_promotions.domain.model.ui.UiModel
import ru.melsarel.brs2.feature_promotions.domain.model.ui.prepareUiBanners
import ru.melsarel.brs2.feature_promotions.domain.model.ui.prepareUiList
import ru.melsarel.brs2.feature_promotions.domain.model.ui.prepareUiSuggestions
import ru.melsarel.brs2.feature_promotions.domain.model.ui.toUiModelList
import ru.melsarel.brs2.feature_promotions.presentation.promotion_detail.state.PromotionState
import ru.melsarel.brs2.feature_promotions.presentation.promotions.state.UiActions
import ru.melsarel.brs2.utils.set

@Suppress("UNCHECKED_CAST")
internal fun PromotionsViewModel.collectGroupedInfo(response: Any?) {
    if (response is PromotionFullInfo) {
        fullCachedUiList = prepareUiList(response, suggestions, banners)
        // Category filters come from the first Filters item in the rebuilt list, and are an empty
        // list when there is none.
        updateUiState { it.copy(uiList = fullCachedUiList, categoryFilters = fullCachedUiList.filterIsInstance<UiModel.Filters>().firstOrNull()?.list ?: listOf()) }
        // Only this branch reports Success, so suggestion or banner updates leave the promotions
        // state as it is.
        _promotions.set(PromotionState.Success)
    }
    // Only the first element is checked, so an empty list matches neither list branch and is
    // ignored, leaving the stored values unchanged.
    if (response is List<*> && response.firstOrNull() is PromotionSuggestion) {
        suggestions = (response as List<PromotionSuggestion>).toUiModelList()
        fullCachedUiList = fullCachedUiList.prepareUiSuggestions(suggestions!!)
        updateUiState { it.copy(uiList = fullCachedUiList) }
        updateUiActionDelay(UiActions.ScrollToFirstPosition)
    }
    if (response is List<*> && response.firstOrNull() is PromotionBannerDetail) {
        banners = (response as List<PromotionBannerDetail>).toUiModelList()
        fullCachedUiList = fullCachedUiList.prepareUiBanners(banners!!)
        updateUiState { it.copy(uiList = fullCachedUiList) }
    }
}
