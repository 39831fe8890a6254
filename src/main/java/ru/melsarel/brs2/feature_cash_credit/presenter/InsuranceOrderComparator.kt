/*
 * Sorts insurance types by ascending order; a null item or null order comes before any set one.
 */
package ru.melsarel.brs2.feature_cash_credit.presenter

import ru.melsarel.brs2.feature_cash_credit.model.InsuranceTypeWithPaymentModel

class InsuranceOrderComparator: Comparator<InsuranceTypeWithPaymentModel> {
    override fun compare(o1: InsuranceTypeWithPaymentModel?, o2: InsuranceTypeWithPaymentModel?) =
        compareValues(o1?.order, o2?.order)
}
