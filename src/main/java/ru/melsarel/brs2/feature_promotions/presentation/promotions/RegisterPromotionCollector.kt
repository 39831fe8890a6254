/*
 * Rebuilds and publishes the cached UI list from the browsePromotions response plus the stored
 * suggestions and banners, without touching the promotions state or category filters.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotions

import ru.melsarel.brs2.feature_promotions.domain.model.ui.prepareUiList

internal fun PromotionsViewModel.registerPromotionInfo() {
    browsePromotions { response ->
        fullCachedUiList = prepareUiList(promotionFullInfo = response, suggestion = suggestions, banners = banners)
        updateUiState { it.copy(uiList = fullCachedUiList) }
    }
}
