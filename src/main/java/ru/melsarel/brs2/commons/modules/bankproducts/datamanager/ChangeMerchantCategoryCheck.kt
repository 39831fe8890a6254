package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation

import rx.functions.Func1

/**
 * Класс, предоставляющий возможность проверки на ошибку в ответе сервера,
 * исходя из содержимого результата операции по смене merchant категории
 */
internal object ChangeMerchantCategoryCheck : Func1<BankOperation, BankOperation> {
    /**
     * Merchant category change results go through the shared checkForServerResultError, and the
     * value it returns is passed on downstream.
     */
    override fun call(result: BankOperation): BankOperation = checkForServerResultError(result)
}
