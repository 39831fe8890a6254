/*
 * Builds a schedule item's title: a fixed label for a final item, otherwise the item's number.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.creditschedule2.ui

import ru.melsarel.brs2.commons.modules.bankproducts.domain.CreditPaymentScheduleItemModel

class CreditPaymentTextHelper {

    fun createItemTitle(item: CreditPaymentScheduleItemModel) = if (item.isFinal) {
        "Заключительное требование"
    } else {
        "Платёж № ${item.num}"
    }

}
