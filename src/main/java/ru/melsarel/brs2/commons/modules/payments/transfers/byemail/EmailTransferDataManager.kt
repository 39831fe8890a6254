/*
 * Puts a thin layer over EmailTransferApi: every response is passed through
 * checkForServerResultError before callers see it. prepare and getFee only read from the server.
 * execute also runs side effects after a transfer succeeds. It drops cached bank products, clears
 * the operation history and increases the rate-us counter kept in the user prefs. getFee turns the
 * fee DTO into a domain value and exposes it as an Observable.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byemail

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.commons.modules.payments.transfers.byemail.domain.EmailPaymentData
import ru.melsarel.brs2.commons.modules.payments.transfers.byemail.domain.EmailTransferOperation
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage
import ru.melsarel.brs2.commons.modules.prefs.increaseRateUs
import ru.melsarel.brs2.mobbank.modules.operationhistory.datamanager.OperationHistoryDataManager

import rx.Observable
import rx.Single

class EmailTransferDataManager(private val transferApi: EmailTransferApi,
                               private val bankProductsDataManager: BankProductsDataManager,
                               private val operationHistoryDataManager: OperationHistoryDataManager,
                               private val currentUserParamsStorage: CurrentUserParamsStorage) {

    fun execute(params: ExecuteOperationParams): Single<EmailTransferOperation> {
        return transferApi.executeTransfer(params.aPinHash, params.otpCode, params.transactionId)
                .map { checkForServerResultError(it) }
                .doOnSuccess {
                    bankProductsDataManager.invalidateData()
                    operationHistoryDataManager.clear()
                }
                .doOnSuccess { increaseRateUs(currentUserParamsStorage) }
    }

    /**
     * Makes no cache changes, because preparing does not move money.
     */
    fun prepare(amount: Long, currency: String, srcAccountNumber: String, email: String): Single<EmailTransferOperation> {
        return transferApi.prepareTransfer(amount, currency, srcAccountNumber, email)
                .map { checkForServerResultError(it) }
    }

    fun getFee(paymentData: EmailPaymentData): Observable<FeeValue> {
        return transferApi.getFee(paymentData.amount,
                                  paymentData.currency,
                                  paymentData.source?.accountNumber.orEmpty(),
                                  paymentData.email.orEmpty())
                .map { checkForServerResultError(it) }
                .map { it.toDomain() }
                .toObservable()
    }

}
