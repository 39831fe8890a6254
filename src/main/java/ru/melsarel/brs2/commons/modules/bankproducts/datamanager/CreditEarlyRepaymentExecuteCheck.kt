package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationDTO

import rx.functions.Func1

/**
 * Класс, предоставляющий возможность проверки результата исполнения операции по досрочному погашению кредита
 * на ошибку
 */
internal object CreditEarlyRepaymentExecuteCheck : Func1<BankOperationDTO, BankOperationDTO> {
    /**
     * Early repayment execution results go through the shared checkForServerResultError, and its
     * return value is passed on downstream.
     */
    override fun call(serverResult: BankOperationDTO): BankOperationDTO = checkForServerResultError(serverResult)
}
