/*
 * Returns true only for a non-null credit, so a filter step can drop null emissions.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.bankproducts.domain.Credit

import rx.functions.Func1

internal object CreateCreditDetailNotNull : Func1<Credit?, Boolean> {
    override fun call(credit: Credit?): Boolean {
        return credit != null
    }
}
