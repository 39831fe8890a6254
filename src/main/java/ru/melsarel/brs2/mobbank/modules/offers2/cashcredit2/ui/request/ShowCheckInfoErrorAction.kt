/*
 * Wraps a check action as a no-argument callback that passes it to the activity's
 * handleCheckInfoAction when invoked.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.request

import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.model.CheckCreditOnlineCheckAction

internal class ShowCheckInfoErrorAction(
    private val action: CheckCreditOnlineCheckAction,
    private val activity: CashCreditOnlineRequestActivity
) : () -> Unit {

    override fun invoke() {
        activity.handleCheckInfoAction(action)
    }
}
