/*
 * Rx mapping step that passes a card limit increase through the shared server result error check
 * and emits whatever that check returns.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CardLimitIncrease

import rx.functions.Func1

internal object CardLimitIncreaseServerCheck : Func1<CardLimitIncrease, CardLimitIncrease> {
    override fun call(increase: CardLimitIncrease) =
        increase.checkForServerResultError()
}
