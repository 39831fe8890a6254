/*
 * Reports a failed registration call as an error promotions state, using the ApiException message,
 * or an empty string when that message is null.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotions

import ru.melsarel.brs2.feature_promotions.presentation.promotion_detail.state.PromotionState
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.set

internal fun PromotionsViewModel.handleRegisterPromotionError(exception: ApiException) {
    _promotions.set(PromotionState.Error(msg = exception.message.orEmpty()))
}
