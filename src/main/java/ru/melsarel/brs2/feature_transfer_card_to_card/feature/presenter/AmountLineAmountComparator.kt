/*
 * Orders items by their amount value; every item must be an amount line UI model, otherwise the
 * cast fails.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.presenter

import kotlin.comparisons.compareValues
import ru.melsarel.brs2.feature_payments_help.model.AmountLineUIModel

class AmountLineAmountComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as AmountLineUIModel).amount, (o2 as AmountLineUIModel).amount)
    }
}
