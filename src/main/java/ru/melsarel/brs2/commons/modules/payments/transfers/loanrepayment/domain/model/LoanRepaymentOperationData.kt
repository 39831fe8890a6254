/*
 * Carries one repayment attempt between steps: the payment input, the product lists offered for
 * choice, and the prepare, execute and confirmation results as each one arrives.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.model

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult

class LoanRepaymentOperationData {

    val paymentData: LoanRepaymentData = LoanRepaymentData()
    var prepareResult: BankOperationResult? = null
    var executeResult: BankOperationResult? = null
    var sourceProducts: List<BankProductInfo> = listOf()
    var targetProducts: List<BankProductInfo> = listOf()
    /**
     * Starts as the NULL placeholder rather than Kotlin null.
     */
    var confirmResult: ConfirmOperationResult = ConfirmOperationResult.NULL

    /**
     * Returns null until a prepare result has been stored.
     */
    fun getTransactionId(): String? {
        return prepareResult?.transactionId
    }
}
