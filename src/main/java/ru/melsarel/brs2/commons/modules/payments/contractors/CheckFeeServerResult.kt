/*
 * RxJava mapping step that runs the shared server-error check on a fee response and passes on the
 * value that check returns.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.domain.FeeDTO

import rx.functions.Func1

internal object CheckFeeServerResult : Func1<FeeDTO, FeeDTO> {
    override fun call(dto: FeeDTO): FeeDTO {
        return dto.checkForServerResultError()
    }
}
