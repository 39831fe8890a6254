package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation

import rx.functions.Func1

/**
 * Класс, предоставляющий возможность проверки результата подтверждения запроса на увеличение лимита по карте на ошибку
 */
internal object ExecuteCardLimitIncreaseCheck : Func1<BankOperation, BankOperation> {
    /**
     * Limit increase confirmation results go through the shared checkForServerResultError, and the
     * value it returns is passed on.
     */
    override fun call(operation: BankOperation): BankOperation = checkForServerResultError(operation)
}
