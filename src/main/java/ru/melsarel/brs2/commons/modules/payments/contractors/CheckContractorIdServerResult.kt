/*
 * RxJava mapping step that passes a contractor-id single-value response through
 * checkForServerResultError and forwards what the check returns down the chain.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.domain.SingleValue

import rx.functions.Func1

internal object CheckContractorIdServerResult : Func1<SingleValue, SingleValue> {
    override fun call(result: SingleValue): SingleValue {
        return result.checkForServerResultError()
    }
}
