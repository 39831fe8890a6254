package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.mobbank.modules.bankproducts.partialprepayment.CreditCancelRepaymentResult

import rx.functions.Func1

/**
 * Класс, предоставляющий возможность проверки результата подготовки операции по отмене досрочного погашения кредита
 * на ошибку
 */
internal object CreditEarlyRepaymentCancelPrepareCheck : Func1<CreditCancelRepaymentResult, CreditCancelRepaymentResult> {
    /**
     * Preparation results for cancelling early repayment use the same shared
     * checkForServerResultError as operation results, and what it returns replaces the input
     * downstream.
     */
    override fun call(serverResult: CreditCancelRepaymentResult): CreditCancelRepaymentResult {
        return checkForServerResultError(serverResult)
    }
}
