/*
 * Orders card products by ascending sortOrder, using compareValues for each comparison.
 */
package ru.melsarel.brs2.feature_payments_help.domain.products_cache

import ru.melsarel.brs2.feature_payments_help.model.products.CardProductModel

internal class CardProductSortOrderComparator : Comparator<CardProductModel> {
    override fun compare(
        o1: CardProductModel,
        o2: CardProductModel,
    ): Int {
        // Each call builds a new inner comparator. Its result is negative, zero or positive as
        // o1.sortOrder is below, equal to or above o2.sortOrder.
        return object : Comparator<CardProductModel> {
            override fun compare(
                o1: CardProductModel,
                o2: CardProductModel,
            ): Int = compareValues(a = o1.sortOrder, b = o2.sortOrder)
        }.compare(o1, o2)
    }
}
