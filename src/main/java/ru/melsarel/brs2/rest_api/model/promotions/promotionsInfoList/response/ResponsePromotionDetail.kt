/*
 * Wraps a single promotion detail object as the top-level response body.
 */
package ru.melsarel.brs2.rest_api.model.promotions.promotionsInfoList.response

import ru.melsarel.brs2.rest_api.model.promotions.PromotionDetailDTO

data class ResponsePromotionDetail(
    val promotion: PromotionDetailDTO
)
