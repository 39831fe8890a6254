/*
 * Data layer for the free-requisites transfer. It calls FreeReqTransferApi and passes each
 * response through checkForServerResultError before mapping it to domain values. findBank searches
 * banks. prepare and getFee send the same payment fields built from FreeReqTransferPaymentData.
 * execute confirms an operation with a PIN hash, an OTP code and a transaction id. The user params
 * storage is touched only after a successful execute.
 */
package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.datamanager

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation
import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.commons.modules.core.domain.SingleValue
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage
import ru.melsarel.brs2.commons.modules.prefs.increaseRateUs
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.domain.BankDto
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.domain.BankSearchResult
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.domain.FreeReqTransferPaymentData
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.domain.toDomain
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.server.FreeReqTransferApi

import rx.Observable
import rx.Single

import timber.log.Timber

class FreeReqDataManager(
    private val freeReqTransferApi: FreeReqTransferApi,
    private val currentUserParamsStorage: CurrentUserParamsStorage
) {

    fun loadUserInfo(): Single<SingleValue> =
        freeReqTransferApi.loadUserInfo().map { checkForServerResultError(it) }

    /**
     * Null items become an empty list, and invalid DTOs are dropped and logged. The rest are
     * converted, sorted by name and tagged with the original query. For example, a response with
     * null items yields BankSearchResult(query, empty list).
     */
    fun findBank(query: String): Single<BankSearchResult> {
        return freeReqTransferApi
            .findBank(query)
            .map { checkForServerResultError(it) }
            .map { it.items ?: emptyList() }
            .map { filterValidItems(it) }
            .map { items -> items.map { it.toDomain() } }
            .map { items -> items.sortedBy { it.name } }
            .flatMap {
                // Wrapping the value in Single.just inside flatMap has the same effect as a plain
                // map.
                val result = BankSearchResult(query, it)
                Single.just(result)
            }
    }

    private fun filterValidItems(items: List<BankDto>): List<BankDto> {
        val validityFilteredItems = ArrayList<BankDto>()

        // Each item is checked with isValid. Failures are logged at error level and skipped rather
        // than failing the whole search.
        items.forEach {
            if (it.isValid()) {
                validityFilteredItems.add(it)
            } else {
                Timber.e("ERROR: BankDto isn't valid: $it")
            }
        }

        return validityFilteredItems
    }

    /**
     * A missing purpose, source idBlank, destination account, recipient or bank BIK is sent as an
     * empty string. INN, KPP and the transfer kind code are passed as they come.
     */
    fun prepare(paymentData: FreeReqTransferPaymentData): Single<BankOperation> {
        val amount = paymentData.amount
        val currency = paymentData.currency
        val purpose = paymentData.purpose ?: ""
        val fromAccountHash = paymentData.source?.idBlank ?: ""
        val dstAccount = paymentData.dstAccount ?: ""
        val recipient = paymentData.recipient ?: ""
        val dstBankBik = paymentData.bank?.bik ?: ""

        return freeReqTransferApi
            .prepare(
                amount,
                currency,
                purpose,
                fromAccountHash,
                dstAccount,
                recipient,
                dstBankBik,
                paymentData.getInn(),
                paymentData.kpp,
                paymentData.transferKind.code
            )
            .map { checkForServerResultError(it) }
    }

    /**
     * Sends the same fields as prepare, with the same empty-string defaults, so a change to one
     * argument list should be mirrored in the other. The fee is mapped to a domain value and
     * exposed as an Observable.
     */
    fun getFee(paymentData: FreeReqTransferPaymentData): Observable<FeeValue> {
        val amount = paymentData.amount
        val currency = paymentData.currency
        val purpose = paymentData.purpose ?: ""
        val fromAccountHash = paymentData.source?.idBlank ?: ""
        val dstAccount = paymentData.dstAccount ?: ""
        val recipient = paymentData.recipient ?: ""
        val dstBankBik = paymentData.bank?.bik ?: ""

        return freeReqTransferApi
            .getFee(
                amount,
                currency,
                purpose,
                fromAccountHash,
                dstAccount,
                recipient,
                dstBankBik,
                paymentData.getInn(),
                paymentData.kpp,
                paymentData.transferKind.code
            )
            .map { checkForServerResultError(it) }
            .map { it.toDomain() }
            .toObservable()
    }

    /**
     * increaseRateUs runs only when the checked response succeeds, so failed executions leave the
     * rate-us state untouched.
     */
    fun execute(executeOperationParams: ExecuteOperationParams): Single<BankOperation> =
        freeReqTransferApi
            .execute(
                executeOperationParams.aPinHash,
                executeOperationParams.otpCode,
                executeOperationParams.transactionId
            )
            .map { checkForServerResultError(it) }
            .doOnSuccess { increaseRateUs(currentUserParamsStorage) }

}
