/*
 * Func1 for Rx map chains that runs checkForServerResultError on a BankOperation and emits the
 * value that extension returns.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation

import rx.functions.Func1

internal object LoadFullCredentialsChecker : Func1<BankOperation, BankOperation> {
    override fun call(operation: BankOperation): BankOperation =
        operation.checkForServerResultError()
}
