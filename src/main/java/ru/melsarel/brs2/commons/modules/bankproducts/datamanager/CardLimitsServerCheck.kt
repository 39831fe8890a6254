/*
 * Runs a server list of card limits through checkForServerResultError as an RxJava step, so error
 * results are dealt with before further mapping.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CardLimit
import ru.melsarel.brs2.commons.modules.core.domain.ItemList

import rx.functions.Func1

internal object CardLimitsServerCheck : Func1<ItemList<CardLimit?> , ItemList<CardLimit?>> {
    override fun call(list: ItemList<CardLimit?>): ItemList<CardLimit?> {
        // The list is returned as the check gives it back.
        return list.checkForServerResultError()
    }
}
