/*
 * Wraps a list of promotion selections as the response body.
 */
package ru.melsarel.brs2.rest_api.model.promotions.promotionsInfoList.response

import ru.melsarel.brs2.rest_api.model.promotions.PromotionSelectionDTO

data class ResponsePromotionSelections(
    val promotionSelections: List<PromotionSelectionDTO>
)
