/*
 * Stateless Rx Func1 on BankOperation whose whole body is a call to checkForServerResultError,
 * with that call's return value passed downstream.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation

import rx.functions.Func1

internal object PrepareInsuranceChangeChecker : Func1<BankOperation, BankOperation> {
    override fun call(operation: BankOperation): BankOperation =
        operation.checkForServerResultError()
}
