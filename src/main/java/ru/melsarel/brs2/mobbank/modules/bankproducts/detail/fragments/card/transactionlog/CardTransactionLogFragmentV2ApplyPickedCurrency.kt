/*
 * Handles a MaterialDialog list choice: after 250 ms on the fragment's handler, it shows the
 * picked currency's sign or code on the currency button with a ▼ marker and stores the code in its
 * tag.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.transactionlog

import android.widget.Button

import com.afollestad.materialdialogs.MaterialDialog

import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers

internal class CardTransactionLogFragmentV2ApplyPickedCurrency(private val shownDialog: MaterialDialog,
																			  private val fragment: CardTransactionLogFragmentV2)
	: Function3<MaterialDialog, Int, CharSequence, Unit> {
	/**
	 * index selects from fragment.currencyCodes, so the dialog items must follow that order;
	 * shownDialog, not the passed dialog, is the one dismissed.
	 */
	override fun invoke(dialog: MaterialDialog, index: Int, sequence: CharSequence) {
		fragment.handler.postDelayed({
			fragment.btnCurrency?.text = "${CurrencyAndNumbers.getCurrencySignOrCode(fragment.currencyCodes[index])} ▼"
			fragment.btnCurrency?.tag = fragment.currencyCodes[index]
			shownDialog.dismiss()
		}, 250L)
	}
}
