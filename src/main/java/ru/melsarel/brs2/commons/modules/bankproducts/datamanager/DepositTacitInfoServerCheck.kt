/*
 * Applies checkForServerResultError to deposit tacit info as an RxJava step before the value
 * travels further downstream.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.bankproducts.domain.DepositTacitInfo

import rx.functions.Func1

internal object DepositTacitInfoServerCheck : Func1<DepositTacitInfo, DepositTacitInfo> {
    override fun call(info: DepositTacitInfo): DepositTacitInfo {
        return info.checkForServerResultError()
    }
}
