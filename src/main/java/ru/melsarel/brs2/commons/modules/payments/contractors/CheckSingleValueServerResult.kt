/*
 * Same single-value server-error check as the contractor-id step, kept as its own Func1 object; it
 * returns what checkForServerResultError returns.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.domain.SingleValue

import rx.functions.Func1

internal object CheckSingleValueServerResult : Func1<SingleValue, SingleValue> {
    override fun call(result: SingleValue): SingleValue {
        return result.checkForServerResultError()
    }
}
