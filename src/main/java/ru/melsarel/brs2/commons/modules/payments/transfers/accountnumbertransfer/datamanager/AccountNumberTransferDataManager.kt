/*
 * Calls AccountNumberTransferApi for a transfer to an account number and returns Rx streams.
 * prepare and getFee send the same five fields taken from the payment data. execute then finishes
 * the operation with the PIN hash, OTP code and transaction id. Every API response goes through
 * checkForServerResultError before the caller sees it. The stored user params are used only when
 * execute succeeds.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.accountnumbertransfer.datamanager

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation
import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.commons.modules.payments.transfers.accountnumbertransfer.domain.AccountNumberTransferPaymentData
import ru.melsarel.brs2.commons.modules.payments.transfers.accountnumbertransfer.server.AccountNumberTransferApi
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage
import ru.melsarel.brs2.commons.modules.prefs.increaseRateUs

import rx.Observable
import rx.Single

/**
 * Перевод по номеру счёта
 */
class AccountNumberTransferDataManager(
        private val accountNumberTransferApi: AccountNumberTransferApi,
        private val currentUserParamsStorage: CurrentUserParamsStorage
) {

    /**
     * Запрос подготовки платежа
     */
    fun prepare(paymentData: AccountNumberTransferPaymentData): Single<BankOperation> {
        // A source with no account number is sent as an empty string, not null. The bik argument
        // is the fixed bank code held by the payment data.
        return accountNumberTransferApi
                .prepare(
                        paymentData.amount,
                        paymentData.currency,
                        paymentData.bik,
                        paymentData.sourceAccount ?: "",
                        paymentData.accountNumber)
                .map(::checkForServerResultError)
    }

    /**
     * Получение комиссии
     */
    fun getFee(paymentData: AccountNumberTransferPaymentData): Observable<FeeValue> {
        return accountNumberTransferApi.getFee(
                paymentData.amount,
                paymentData.currency,
                paymentData.bik,
                paymentData.sourceAccount ?: "",
                paymentData.accountNumber)
                .map(::checkForServerResultError)
                .map { it.toDomain() }
                .toObservable()
    }

    /**
     * Because doOnSuccess is used, increaseRateUs runs only after a result that passed the check.
     * An error from the API call, or one raised during the check, skips it.
     */
    fun execute(executeOperationParams: ExecuteOperationParams): Single<BankOperation> = accountNumberTransferApi
            .execute(executeOperationParams.aPinHash, executeOperationParams.otpCode, executeOperationParams.transactionId)
            .map(::checkForServerResultError)
            .doOnSuccess { increaseRateUs(currentUserParamsStorage) }

}
