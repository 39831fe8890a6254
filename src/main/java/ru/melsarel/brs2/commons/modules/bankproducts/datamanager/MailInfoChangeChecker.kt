/*
 * Object used as an Rx map function over BankOperation; it only delegates to
 * checkForServerResultError and returns that call's result.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation

import rx.functions.Func1

internal object MailInfoChangeChecker : Func1<BankOperation, BankOperation> {
    override fun call(operation: BankOperation): BankOperation =
        operation.checkForServerResultError()
}
