/*
 * Immutable set of promotion browsing filters, changed by copying.
 */
package ru.melsarel.brs2.feature_promotions.domain.model

import ru.melsarel.brs2.feature_promotions.presentation.promotions.state.FilterPrograms

/**
 * By default every FilterPrograms value is selected, and count, search text and category are null.
 */
data class PromotionBrowseState(
    val count: Int? = null,
    val searchValue: String? = null,
    val category: String? = null,
    val programs: Set<FilterPrograms> = FilterPrograms.values().toSet()
)
