package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationDTO

import rx.functions.Func1

/**
 * Класс, предоставляющий возможность проверки результата исполнения операции по отмене досрочного погашения кредита
 * на ошибку
 */
internal object CreditEarlyRepaymentCancelExecuteCheck : Func1<BankOperationDTO, BankOperationDTO> {
    /**
     * Execution results for cancelling early repayment go through the shared
     * checkForServerResultError, and its return value is passed on.
     */
    override fun call(serverResult: BankOperationDTO): BankOperationDTO = checkForServerResultError(serverResult)
}
