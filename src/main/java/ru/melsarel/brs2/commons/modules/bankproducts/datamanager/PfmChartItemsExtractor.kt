/*
 * Rx step that unwraps a PFM chart ItemList into a Single emitting its items.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.bankproducts.domain.PfmChart
import ru.melsarel.brs2.commons.modules.core.domain.ItemList

import rx.Single
import rx.functions.Func1

object PfmChartItemsExtractor : Func1<ItemList<PfmChart>, Single<out List<PfmChart>>> {
    /**
     * A null items field makes !! throw NullPointerException instead of emitting an empty list.
     */
    override fun call(list: ItemList<PfmChart>): Single<out List<PfmChart>> = Single.just(list.items!!)
}
