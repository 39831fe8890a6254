/*
 * RxJava error-mapping step that wraps any throwable in TheResult.Error, so a failure is emitted
 * as a result value alongside the Success and Null cases.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors

import ru.melsarel.brs2.commons.modules.core.data.TheResult
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor

import rx.functions.Func1

internal object ThrowableToErrorResult : Func1<Throwable, TheResult<out Contractor>> {
    override fun call(error: Throwable): TheResult<Contractor> {
        return TheResult.Error(error)
    }
}
