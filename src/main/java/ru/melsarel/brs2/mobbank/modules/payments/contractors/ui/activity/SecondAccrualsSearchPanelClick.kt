/*
 * Click listener that schedules an accrual search on the activity's handler 250 ms later through
 * SecondAccrualsSearchPanelRunnable.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

import android.view.View

internal class SecondAccrualsSearchPanelClick(val activity: ContractorPaymentActivity2) : (View) -> Unit {

	override fun invoke(v: View) {
		activity.handler.postDelayed(SecondAccrualsSearchPanelRunnable(this), 250)
	}

}
