/*
 * Declares the injection point that supplies the cash credit request screen's dependencies.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.dagger

import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.ui.CashCreditRequestActivity

interface CashCreditRequestComponent {

    fun inject(activity: CashCreditRequestActivity)
}
