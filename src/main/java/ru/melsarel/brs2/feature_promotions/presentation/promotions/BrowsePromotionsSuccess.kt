/*
 * Hands loaded promotion info to the caller's callback, waits 100 ms in the calling coroutine,
 * then publishes the success state.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotions

import kotlinx.coroutines.delay
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionFullInfo
import ru.melsarel.brs2.feature_promotions.presentation.promotion_detail.state.PromotionState
import ru.melsarel.brs2.utils.set

internal suspend fun PromotionsViewModel.browsePromotionsSuccess(info: PromotionFullInfo, onSuccess: (PromotionFullInfo) -> Unit) {
    onSuccess(info)
    delay(100)
    _promotions.set(PromotionState.Success)
}
