/*
 * Orders ProductBalance values ascending by the sortedNumber of their currency, for use with
 * Kotlin sorting calls.
 */
package ru.melsarel.brs2.feature_payments_help.domain.products_cache

import ru.melsarel.brs2.utils.general_models.models.ProductBalance

class CurrencySortedNumberComparator : Comparator<ProductBalance> {

    override fun compare(o1: ProductBalance, o2: ProductBalance): Int {
        return compareValues(o1.currency.sortedNumber, o2.currency.sortedNumber)
    }
}
