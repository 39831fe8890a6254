/*
 * Filters out the CardAvailLimit NULL_LIST marker from a stream of available-limit lists.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.bankproducts.domain.CardAvailLimit

import rx.functions.Func1

internal object NullListFilter : Func1<List<CardAvailLimit?> , Boolean> {
    override fun call(list: List<CardAvailLimit?>): Boolean {
        // This is an identity check, so a separate empty list still passes.
        return list !== CardAvailLimit.NULL_LIST
    }
}
