/*
 * Wraps a list of promotion groups as the response body.
 */
package ru.melsarel.brs2.rest_api.model.promotions.promotionsInfoList.response

import ru.melsarel.brs2.rest_api.model.promotions.PromotionGroupDTO

data class ResponsePromotionsInfo(
    val list: List<PromotionGroupDTO>
)
