/*
 * Rx step that unwraps a merchant category ItemList into a Single emitting its items.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.bankproducts.domain.MerchantCategory
import ru.melsarel.brs2.commons.modules.core.domain.ItemList

import rx.Single
import rx.functions.Func1

object MccListItemsExtractor : Func1<ItemList<MerchantCategory>, Single<out List<MerchantCategory>>> {
    /**
     * A null items field becomes an empty list, so this step never throws on missing items.
     */
    override fun call(list: ItemList<MerchantCategory>): Single<out List<MerchantCategory>> = Single.just(list.items ?: listOf())
}
