/*
 * Pairs promotion programs with promotion categories, each read from the same-named JSON list.
 */
package ru.melsarel.brs2.rest_api.model.promotions

import com.squareup.moshi.Json

data class PromotionsProgramsAndCategoryDTO(
        @Json(name = "programs")
        val programs: List<PromotionProgramDTO>,
        @Json(name = "categories")
        val categories: List<PromotionCategoryDTO>
)
