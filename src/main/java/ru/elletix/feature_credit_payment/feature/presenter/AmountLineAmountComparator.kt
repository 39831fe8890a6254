/*
 * Orders amount line UI models ascending by amount via compareValues, which places null amounts
 * before any value.
 */
package ru.elletix.feature_credit_payment.feature.presenter

import ru.melsarel.brs2.feature_payments_help.model.AmountLineUIModel

class AmountLineAmountComparator : Comparator<AmountLineUIModel> {
    override fun compare(a: AmountLineUIModel, b: AmountLineUIModel): Int {
        return compareValues(a.amount, b.amount)
    }
}
