/*
 * Defines the loan repayment backend for the use cases. It offers a fee quote taken from the
 * payment data alone, plus two prepare/execute pairs, one plain and one 3-D Secure. Both pairs
 * take the shared operation data, which holds the prepare result and its transaction ID.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.repository

import ru.melsarel.brs2.commons.modules.core.domain.BankOperation3DSecureResult
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.commons.modules.payments.transfers.accounttoaccount.model.SelfTransferOperationResult
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.model.LoanRepaymentData
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.model.LoanRepaymentOperationData

import rx.Single

interface LoanRepaymentRepository {

    /**
     * Needs only the payment data, so it can run before any operation state exists.
     */
    fun getFee(data: LoanRepaymentData): Single<FeeValue>
    /**
     * The plain pair reports SelfTransferOperationResult, while the 3-D Secure pair returns bank
     * operation results.
     */
    fun prepare(data: LoanRepaymentOperationData): Single<SelfTransferOperationResult>
    fun execute(data: LoanRepaymentOperationData): Single<SelfTransferOperationResult>
    fun prepare3dSecure(data: LoanRepaymentOperationData): Single<BankOperation3DSecureResult>
    fun execute3dSecure(data: LoanRepaymentOperationData): Single<BankOperationResult>
}
