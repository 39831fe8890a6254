/*
 * Rx mapper that calls updateTypes on the incoming limit and emits that same instance, not a copy.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.bankproducts.domain.CardOperationsLimit

import rx.functions.Func1

internal object GetCardLimitsUpdate : Func1<CardOperationsLimit, CardOperationsLimit> {
    override fun call(limit: CardOperationsLimit): CardOperationsLimit {
        limit.updateTypes()
        return limit
    }
}
