/*
 * Carries the program and category lists together in one value.
 */
package ru.melsarel.brs2.feature_promotions.domain.model

data class PromotionsProgramsAndCategories(
    val programs: List<PromotionsProgram>,
    val categories: List<PromotionsCategory>,
)
