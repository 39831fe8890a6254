/*
 * Maps a row index to a one-item Observable holding that row's view, built by
 * CreditStatementFragment.createStatementView from the shared statement list. populateContainer
 * uses it with concatMap, so rows come out in index order; a null index throws
 * NullPointerException.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.credit.statement

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductTransactionItem
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement.StatementItemView
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement.StatementListHelper

import rx.Observable
import rx.functions.Func1

internal class StatementViewFunc(val helper: StatementListHelper, val fragment: CreditStatementFragment, val statement: List<BankProductTransactionItem>):
    Func1<Int, Observable<out StatementItemView>> {
    /**
     * The view is built as soon as call runs, on the calling thread, and not later when the
     * Observable is subscribed.
     */
    override fun call(integer: Int?): Observable<out StatementItemView> {
        return  Observable.just(
            fragment.createStatementView(statement, integer!!, helper)
        )
    }
}
