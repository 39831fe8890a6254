/*
 * Prepares a loan repayment without executing it. It calls prepare3dSecure when the source is
 * another bank's card and prepare otherwise, then wraps the outcome in RequestResult. Repository
 * errors are logged and turned into Failure, and no cached data is touched.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.usecase

import ru.melsarel.brs2.commons.modules.core.RequestResult
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.usecase.UseCaseSingle
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.model.LoanRepaymentOperationData
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.repository.LoanRepaymentRepository
import rx.Single
import timber.log.Timber

class LoanRepaymentPrepareUseCase (private val repository: LoanRepaymentRepository) : UseCaseSingle<LoanRepaymentOperationData, RequestResult<BankOperationResult>>() {

    override fun execute(params: LoanRepaymentOperationData): Single<RequestResult<BankOperationResult>> {
        val source = params.paymentData.source
        return if(source != null) {
            when (source.isAnotherBankCard()) {
                true -> repository.prepare3dSecure(params)
                false -> repository.prepare(params)
            }.map<RequestResult<BankOperationResult>> { RequestResult.Success(it) }
                .doOnError { Timber.e(it) }
                .onErrorReturn { RequestResult.Failure(it) }
        }
        else {
            // As in the execute use case, a null source gives an error Single, not a Failure
            // result.
            Single.error(RuntimeException("source is null"))
        }
    }
}
