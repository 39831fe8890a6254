/*
 * Extends the base operation view with the launch params and a method that offers the given kopeck
 * amounts as selectable radio buttons.
 */
package ru.melsarel.brs2.mobbank.modules.payments.autopayment.create

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationView
import ru.melsarel.brs2.mobbank.modules.payments.autopayment.CreateAutoPaymentActivityParams

interface CreateAutoPaymentView: BaseOperationView {
    val params: CreateAutoPaymentActivityParams?

    fun showAmounts(amounts: List<Long>)
}
