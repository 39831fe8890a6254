/*
 * Orders card products by ascending sortOrder for sorting; equal values compare as zero and keep
 * no further tie-break.
 */
package ru.melsarel.brs2.featureMain.presenter

import ru.melsarel.brs2.feature_payments_help.model.products.CardProductModel

class ProductsSortOrderComparator : Comparator<CardProductModel> {
    override fun compare(first: CardProductModel, second: CardProductModel): Int {
        return compareValues(first.sortOrder, second.sortOrder)
    }
}
