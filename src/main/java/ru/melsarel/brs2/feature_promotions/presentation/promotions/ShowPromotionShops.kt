package ru.melsarel.brs2.feature_promotions.presentation.promotions

import ru.melsarel.brs2.feature_promotions.domain.model.PromotionFullInfo
import ru.melsarel.brs2.feature_promotions.domain.model.ui.preparePromotionShops

internal fun PromotionsViewModel.showPromotionShops(info: PromotionFullInfo) {
    // Only promotionAddresses changes; the rest of the UI state is copied as is.
    updateUiState {
        it.copy(promotionAddresses = info.preparePromotionShops())
    }
}
