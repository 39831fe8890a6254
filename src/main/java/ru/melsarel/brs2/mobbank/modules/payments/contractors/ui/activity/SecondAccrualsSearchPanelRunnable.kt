/*
 * Runnable that calls searchAccrual on the activity held by its click listener.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

internal class SecondAccrualsSearchPanelRunnable(
	private val click: SecondAccrualsSearchPanelClick
) : Runnable {

	override fun run() {
		click.activity.searchAccrual()
	}

}
