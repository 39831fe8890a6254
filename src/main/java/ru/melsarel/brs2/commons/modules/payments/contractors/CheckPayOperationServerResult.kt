/*
 * RxJava mapping step that runs the shared server-error check on a contractor pay operation from
 * the server and forwards what the check returns to the next operator.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorPayOperation

import rx.functions.Func1

internal object CheckPayOperationServerResult : Func1<ContractorPayOperation, ContractorPayOperation> {
    override fun call(operation: ContractorPayOperation): ContractorPayOperation {
        return operation.checkForServerResultError()
    }
}
