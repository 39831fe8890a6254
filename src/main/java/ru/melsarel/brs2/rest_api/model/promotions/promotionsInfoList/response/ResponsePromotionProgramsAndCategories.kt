/*
 * Wraps one programs-and-categories object as the top-level response body, so the JSON nests it
 * under one key.
 */
package ru.melsarel.brs2.rest_api.model.promotions.promotionsInfoList.response

import ru.melsarel.brs2.rest_api.model.promotions.PromotionsProgramsAndCategoryDTO

data class ResponsePromotionProgramsAndCategories(
    val programsAndCategories: PromotionsProgramsAndCategoryDTO
)
