/*
 * Orders card products by sortOrder, giving products without one numbers from a shared counter
 * that starts at the caller's maximum.
 */
package ru.melsarel.brs2.feature_payments_help.domain.products_cache

import kotlin.jvm.internal.Ref

import ru.melsarel.brs2.feature_payments_help.model.products.CardProductModel

class MaxSortOrderComparator(
    private val maxSortOrder: Ref.IntRef,
) : Comparator<CardProductModel> {

    override fun compare(o1: CardProductModel, o2: CardProductModel): Int {
        // продукты без sortOrder получают следующий номер после максимального
        val o1SortOrder = o1.sortOrder ?: ++maxSortOrder.element
        // With element 5 and neither sortOrder set, o1 gets 6 and o2 gets 7, so o1 sorts first.
        val o2SortOrder = o2.sortOrder ?: ++maxSortOrder.element

        return compareValues(o1SortOrder, o2SortOrder)
    }
}
