/*
 * Picks the colour resource and icon resource for one payment schedule row from its status, so
 * that tint and marker agree. A final item takes precedence over any status in both methods.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.creditschedule2.ui

import ru.melsarel.brs2.commons.modules.bankproducts.domain.CreditPaymentScheduleItemModel
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CreditPaymentStatus
import ru.melsarel.brs2.mobbank.R

class CreditPaymentScheduleColorHelper {

    /**
     * isFinal is checked before status, so a final item is always light blue. CURRENT alone also
     * looks at isPaid: paid gives green, unpaid gives light blue, matching the check or star that
     * getIcon picks.
     */
    fun getColor(item: CreditPaymentScheduleItemModel): Int = if (item.isFinal) {
        R.color.light_blue_dark
    } else {
        when (item.status) {
            CreditPaymentStatus.NULL, CreditPaymentStatus.OTHER -> R.color.grey
            CreditPaymentStatus.UNPAID, CreditPaymentStatus.BLOCKED -> R.color.red
            CreditPaymentStatus.PAID, CreditPaymentStatus.LATE -> R.color.green
            CreditPaymentStatus.CURRENT -> if (item.isPaid) {
                R.color.green
            } else {
                R.color.light_blue_dark
            }
            CreditPaymentStatus.FUTURE -> R.color.black
        }
    }

    fun getIcon(item: CreditPaymentScheduleItemModel): Int = if (item.isFinal) {
        R.drawable.lnr_star
    } else {
        // NULL, OTHER and FUTURE fall through to the else branch and return 0 instead of a
        // drawable id.
        when (item.status) {
            CreditPaymentStatus.PAID, CreditPaymentStatus.LATE -> R.drawable.lnr_check
            CreditPaymentStatus.CURRENT -> if (item.isPaid) {
                R.drawable.lnr_check
            } else {
                R.drawable.lnr_star
            }
            CreditPaymentStatus.UNPAID, CreditPaymentStatus.BLOCKED -> R.drawable.lnr_star
            else -> 0
        }
    }

}
