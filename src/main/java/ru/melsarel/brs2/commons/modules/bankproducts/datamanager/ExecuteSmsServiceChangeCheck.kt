/*
 * Stateless Rx mapper that passes the bank operation from an SMS-service change to the shared
 * server-error check and returns that check's result as the next emission.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation

import rx.functions.Func1

/**
 * Класс, предоставляющий возможность проверки-результата принятия Операции на ошибку
 */
internal object ExecuteSmsServiceChangeCheck : Func1<BankOperation, BankOperation> {
    override fun call(operation: BankOperation): BankOperation = checkForServerResultError(operation)
}
