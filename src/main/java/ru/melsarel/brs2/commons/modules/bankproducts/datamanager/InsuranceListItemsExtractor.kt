/*
 * Rx step that unwraps an insurance program ItemList into a Single emitting its items.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.bankproducts.domain.InsuranceProgram
import ru.melsarel.brs2.commons.modules.core.domain.ItemList

import rx.Single
import rx.functions.Func1

object InsuranceListItemsExtractor : Func1<ItemList<InsuranceProgram>, Single<out List<InsuranceProgram>>> {
    /**
     * A null items field makes !! throw NullPointerException; there is no empty-list fallback
     * here.
     */
    override fun call(list: ItemList<InsuranceProgram>): Single<out List<InsuranceProgram>> = Single.just(list.items!!)
}
