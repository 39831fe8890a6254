/*
 * Passes a server list of card available limits through checkForServerResultError as an RxJava
 * step, so server-reported errors are handled before the items are unwrapped.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CardAvailLimit
import ru.melsarel.brs2.commons.modules.core.domain.ItemList

import rx.functions.Func1

internal object AvailLimitsServerCheck : Func1<ItemList<CardAvailLimit?> , ItemList<CardAvailLimit?>> {
    override fun call(list: ItemList<CardAvailLimit?>): ItemList<CardAvailLimit?> {
        // Returns whatever the check returns for this list.
        return list.checkForServerResultError()
    }
}
