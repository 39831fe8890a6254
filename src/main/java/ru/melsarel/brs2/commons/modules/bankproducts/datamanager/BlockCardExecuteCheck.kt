/*
 * Stateless Rx mapper that passes a block-card execution result through the shared server-error
 * check and emits whatever that check returns.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation

import rx.functions.Func1

/**
 * Класс, предоставляющий возможность проверки результата блокировки карты на ошибку
 */
internal object BlockCardExecuteCheck : Func1<BankOperation, BankOperation> {
    override fun call(result: BankOperation): BankOperation = checkForServerResultError(result)
}
