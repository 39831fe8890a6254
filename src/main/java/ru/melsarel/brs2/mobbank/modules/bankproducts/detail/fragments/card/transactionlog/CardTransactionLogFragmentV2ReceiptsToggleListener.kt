/*
 * Reacts to the receipts switch on the transaction log screen. Switching on opens the agreement at
 * once. Switching off opens the agreement only after the user confirms. The flag captured at
 * construction is the state the switch returns to when the user backs out.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.transactionlog

import android.widget.CompoundButton

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onCancel

/**
 * nspkAgreementFlag may be null and is passed unchanged to updateReceiptsToggle when restoring.
 */
internal class CardTransactionLogFragmentV2ReceiptsToggleListener(private val fragment: CardTransactionLogFragmentV2,
																		 private val nspkAgreementUrl: String,
																		 private val nspkAgreementFlag: Boolean?)
	: CompoundButton.OnCheckedChangeListener {
	/**
	 * Switching on goes straight to the agreement; switching off first asks for confirmation.
	 */
	override fun onCheckedChanged(buttonView: CompoundButton, state: Boolean) {
		if (state) {
			fragment.showNspkAgreement(state, nspkAgreementUrl)
		} else {
			// The confirmation dialog is built on the fragment's context each time the switch goes
			// off.
			MaterialDialog(fragment.context()).show {
				message(text = "Вы хотите отключить возможность просматривать список покупок по вашим чекам в электронном виде в выписке?")
				// «Нет» calls cancel(), so it ends in the same onCancel restore as any other
				// cancel.
				negativeButton(
						text = "Нет",
						click = {
							cancel()
						}
				)
				// Only «Да» continues to the agreement screen with turnOn set to false.
				positiveButton(
						text = "Да",
						click = {
							fragment.showNspkAgreement(false, nspkAgreementUrl)
						}
				)
				// cancelling the dialog restores the previous toggle state
				onCancel { fragment.updateReceiptsToggle(nspkAgreementFlag, nspkAgreementUrl) }
			}
		}
	}
}
