/*
 * Debounces confirm clicks with a timestamp held in a shared LongRef, then hides the keyboard and
 * asks the view model to confirm.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.request

import android.view.View

import kotlin.jvm.internal.Ref

import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.core.utils.hideKeyboard
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.usecase.requestcredit.model.CreditRequestData

internal class ConfirmClickHandler(
    private val lastClickMoment: Ref.LongRef,
    private val activity: CashCreditOnlineRequestActivity,
    private val creditRequestData: CreditRequestData
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Ignore repeated clicks within one second
        if (now() - lastClickMoment.element < 1000) return
        // Only accepted clicks update the stamp, so clicks at 0, 800 and 1500 run only at 0 and
        // 1500.
        lastClickMoment.element = now()
        activity.hideKeyboard()
        activity.viewModel.onConfirmed()
    }
}
