/*
 * Rx filter predicate that keeps only non-null deposits; a null deposit yields false.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.bankproducts.domain.Deposit

import rx.functions.Func1

object DepositNonNullFilter : Func1<Deposit?, Boolean> {
    override fun call(deposit: Deposit?): Boolean = deposit != null
}
