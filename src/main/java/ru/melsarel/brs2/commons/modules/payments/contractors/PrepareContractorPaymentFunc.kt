/*
 * Func1 that runs checkForServerResultError on a contractor pay operation and returns its result,
 * so a payment chain can apply the check in a map step.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorPayOperation

import rx.functions.Func1

object PrepareContractorPaymentFunc : Func1<ContractorPayOperation, ContractorPayOperation> {
    override fun call(operation: ContractorPayOperation): ContractorPayOperation {
        return operation.checkForServerResultError()
    }
}
