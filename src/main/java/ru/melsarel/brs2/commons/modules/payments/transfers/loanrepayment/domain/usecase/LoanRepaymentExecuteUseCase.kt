/*
 * Runs a loan repayment. When the payment source is a card of another bank it calls
 * execute3dSecure on the repository; otherwise it calls execute. On success it calls
 * increaseRateUs with the user params storage, wraps the result in RequestResult.Success,
 * invalidates cached bank products and clears operation history. Repository errors are logged and
 * returned as RequestResult.Failure instead of an error signal.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.usecase

import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.core.RequestResult
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.usecase.UseCaseSingle
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.model.LoanRepaymentOperationData
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.repository.LoanRepaymentRepository
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage
import ru.melsarel.brs2.commons.modules.prefs.increaseRateUs
import ru.melsarel.brs2.mobbank.modules.operationhistory.datamanager.OperationHistoryDataManager
import rx.Single
import timber.log.Timber

class LoanRepaymentExecuteUseCase (private val repository: LoanRepaymentRepository, private val bankProductsDataManager: BankProductsDataManager, private val operationHistoryDataManager: OperationHistoryDataManager, private val currentUserParamsStorage: CurrentUserParamsStorage): UseCaseSingle<LoanRepaymentOperationData, RequestResult<BankOperationResult>>() {

    override fun execute(params: LoanRepaymentOperationData): Single<RequestResult<BankOperationResult>> {
        val source = params.paymentData.source
        return if(source != null) {
            when (source.isAnotherBankCard()) {
                true -> repository.execute3dSecure(params)
                false -> repository.execute(params)
            }.doOnSuccess { increaseRateUs(currentUserParamsStorage) }
            .map<RequestResult<BankOperationResult>> { RequestResult.Success(it) }
            .doOnSuccess {
                // These calls run only after a successful mapping, so cached products and history
                // are refreshed only when the repayment went through.
                bankProductsDataManager.invalidateData()
                operationHistoryDataManager.clear()
            }.doOnError { Timber.e(it) }
            .onErrorReturn { RequestResult.Failure(it) }
        }
        else {
            // A null source skips the onErrorReturn chain, so subscribers get an error signal here
            // rather than a Failure result.
            Single.error(RuntimeException("source is null"))
        }
    }
}
