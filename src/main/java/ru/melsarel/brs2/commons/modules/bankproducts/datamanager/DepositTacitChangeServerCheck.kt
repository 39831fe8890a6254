/*
 * Rx mapping step that runs a deposit operation result through the shared server result error
 * check and emits whatever that check returns.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation

import rx.functions.Func1

internal object DepositTacitChangeServerCheck : Func1<BankOperation, BankOperation> {
    override fun call(operation: BankOperation) =
        operation.checkForServerResultError()
}
