/*
 * Bundles full promotion info with its suggestions; as a plain class it compares by identity, not
 * content.
 */
package ru.melsarel.brs2.feature_promotions.domain.model

class PromotionsMerged(
    val promotions: PromotionFullInfo,
    val suggestions: List<PromotionSuggestion>
) {
}
