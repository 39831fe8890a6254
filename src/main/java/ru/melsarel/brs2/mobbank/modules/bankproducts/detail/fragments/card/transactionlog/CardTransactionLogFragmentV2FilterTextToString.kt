/*
 * Rx mapping function converting each emitted CharSequence of filter text into a String.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.transactionlog

import rx.functions.Func1

internal object CardTransactionLogFragmentV2FilterTextToString : Func1<CharSequence, String> {
	override fun call(it: CharSequence) = it.toString()
}
