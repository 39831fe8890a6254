/*
 * Singleton Func1 that feeds a BankOperation through checkForServerResultError and emits the
 * result, for use inside an Rx map chain.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation

import rx.functions.Func1

internal object SmsServiceChangeChecker : Func1<BankOperation, BankOperation> {
    override fun call(operation: BankOperation): BankOperation =
        operation.checkForServerResultError()
}
