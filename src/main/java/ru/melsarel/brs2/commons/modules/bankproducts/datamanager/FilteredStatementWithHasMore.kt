/*
 * Rx flat-map step that pairs a transaction list with the shared has-more flag, which is read when
 * call runs, so whatever writes the flag must run first.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import kotlin.jvm.internal.Ref

import ru.melsarel.brs2.commons.modules.bankproducts.domain.TransactionList

import rx.Single
import rx.functions.Func1

internal class FilteredStatementWithHasMore(
    private val hasMoreItems: Ref.BooleanRef,
) : Func1<TransactionList, Single<Pair<TransactionList, Boolean>>> {
    override fun call(list: TransactionList) =
        Single.just(list to this.hasMoreItems.element)
}
