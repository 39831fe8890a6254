/*
 * Groups promotions under a code and label, keeping the items in the order given.
 */
package ru.melsarel.brs2.feature_promotions.domain.model

data class PromotionInfoGroupFull(
    val code: String,
    val label: String,
    val items: List<PromotionInfo>
)
