/*
 * RxJava 1 function that turns a position in the transaction log into a one-item Observable of the
 * statement view the fragment builds, using the shared helper.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.transactionlog

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductTransactionItem
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement.StatementItemView
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement.StatementListHelper

import rx.Observable
import rx.functions.Func1

internal class CardTransactionLogFragmentV2CreateStatementViewObservable(private val helper: StatementListHelper,
																					 private val fragment: CardTransactionLogFragmentV2,
																					 private val transactionLog: MutableList<BankProductTransactionItem>)
	: Func1<Int, Observable<out StatementItemView>> {
	/**
	 * createStatementView runs as soon as call is invoked, not on subscription, because
	 * Observable.just receives an already built view.
	 */
	override fun call(it: Int): Observable<out StatementItemView> = Observable.just(
		fragment.createStatementView(transactionLog, it, helper)
	)
}
