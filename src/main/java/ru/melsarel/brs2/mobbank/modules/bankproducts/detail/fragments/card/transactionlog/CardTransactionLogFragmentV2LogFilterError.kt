/*
 * Rx error action that logs any Throwable reaching it through Timber at error level.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.transactionlog

import rx.functions.Action1

import timber.log.Timber

internal object CardTransactionLogFragmentV2LogFilterError : Action1<Throwable> {
	override fun call(t: Throwable) = Timber.e(t)
}
