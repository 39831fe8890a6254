/*
 * Rx map function that runs checkForServerResultError on a ServerResult and emits whatever that
 * call returns, so it can sit inside a map chain.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult

import rx.functions.Func1

internal object CardLimitsResultChecker : Func1<ServerResult, ServerResult> {
    override fun call(result: ServerResult): ServerResult =
        result.checkForServerResultError()
}
