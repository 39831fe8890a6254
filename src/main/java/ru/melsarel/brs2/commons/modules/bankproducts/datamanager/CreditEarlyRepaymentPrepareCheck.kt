package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.mobbank.modules.bankproducts.partialprepayment.CreditEarlyRepaymentResult

import rx.functions.Func1

/**
 * Класс, предоставляющий возможность проверки результата подготовки операции по досрочному погашению кредита
 * на ошибку
 */
internal object CreditEarlyRepaymentPrepareCheck : Func1<CreditEarlyRepaymentResult, CreditEarlyRepaymentResult> {
    /**
     * Early repayment preparation results use the same shared checkForServerResultError as other
     * operations, and what it returns replaces the input downstream.
     */
    override fun call(serverResult: CreditEarlyRepaymentResult): CreditEarlyRepaymentResult = checkForServerResultError(serverResult)
}
