/*
 * Pairs the full promotion groups with their programs and categories in one result.
 */
package ru.melsarel.brs2.feature_promotions.domain.model

data class PromotionFullInfo(
    val groups: List<PromotionInfoGroupFull>,
    val programsAndCategories: PromotionsProgramsAndCategories
)
