/*
 * Unwraps an ItemList of card available limits into its plain list, as an RxJava mapping step.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.bankproducts.domain.CardAvailLimit
import ru.melsarel.brs2.commons.modules.core.domain.ItemList

import rx.functions.Func1

internal object AvailLimitsItems : Func1<ItemList<CardAvailLimit?> , List<CardAvailLimit?>> {
    override fun call(list: ItemList<CardAvailLimit?>): List<CardAvailLimit?> {
        // A null items field gives an empty list, so callers never get null.
        return list.items.orEmpty()
    }
}
