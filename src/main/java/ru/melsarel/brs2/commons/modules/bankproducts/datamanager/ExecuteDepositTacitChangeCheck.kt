package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation

import rx.functions.Func1

/**
 * Класс, предоставляющий возможность проверки на ошибку в ответе сервера,
 * исходя из содержимого результата операции по смене флага о безакцептном списании вклада
 */
internal object ExecuteDepositTacitChangeCheck : Func1<BankOperation, BankOperation> {
    /**
     * Deposit tacit debit flag change results go through the shared checkForServerResultError, and
     * the value it returns is passed on downstream.
     */
    override fun call(result: BankOperation): BankOperation = checkForServerResultError(result)
}
