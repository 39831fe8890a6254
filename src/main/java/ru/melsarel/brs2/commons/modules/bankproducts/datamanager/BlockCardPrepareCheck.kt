package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation

import rx.functions.Func1

/**
 * Класс, предоставляющий возможность проверки результата подготовки блокировки карты на ошибку
 */
internal object BlockCardPrepareCheck : Func1<BankOperation, BankOperation> {
    /**
     * Card block preparation results go through the shared checkForServerResultError, and its
     * return value replaces the input downstream.
     */
    override fun call(result: BankOperation): BankOperation = checkForServerResultError(result)
}
