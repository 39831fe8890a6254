/*
 * Wraps the fee quote as a single-value use case that passes the payment data straight to the
 * repository's getFee, with no checks or caching of its own.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.usecase

import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.commons.modules.core.usecase.UseCaseSingle
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.model.LoanRepaymentData
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.repository.LoanRepaymentRepository

import rx.Single

class CalcLoanRepaymentFeeUseCase(private val repository: LoanRepaymentRepository) : UseCaseSingle<LoanRepaymentData, FeeValue>() {

    override fun execute(params: LoanRepaymentData): Single<FeeValue> {
        return repository.getFee(params)
    }
}
