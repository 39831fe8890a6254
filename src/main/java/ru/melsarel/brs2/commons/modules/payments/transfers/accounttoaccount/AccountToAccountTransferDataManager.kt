package ru.melsarel.brs2.commons.modules.payments.transfers.accounttoaccount

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.payments.transfers.accounttoaccount.model.AccountToAccountTransferFee
import ru.melsarel.brs2.commons.modules.payments.transfers.accounttoaccount.model.SelfTransferOperationResult
import ru.melsarel.brs2.commons.modules.payments.transfers.accounttoaccount.model.toDomain
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage
import ru.melsarel.brs2.commons.modules.prefs.increaseRateUs
import ru.melsarel.brs2.mobbank.modules.operationhistory.datamanager.OperationHistoryDataManager

import rx.Observable
import rx.Single

/**
 * Keeps no state of its own. The caches touched after a successful execute belong to the injected
 * operation history and bank products data managers.
 */
class AccountToAccountTransferDataManager(
    private val transferApi: AccountToAccountTransferApi,
    private val currentUserParamsStorage: CurrentUserParamsStorage,
    private val bankProductsDataManager: BankProductsDataManager,
    private val operationHistoryDataManager: OperationHistoryDataManager,
) {
    /**
     * Sends the source and target account numbers with the amount and its currency. Nothing is
     * cleared or invalidated at this step.
     */
    fun prepareTransfer(paymentData: AccountToAccountPaymentData): Single<SelfTransferOperationResult> {
        // A missing source or target is passed on as an empty string, so nothing here rejects
        // incomplete payment data before the request.
        val sourceAccount = paymentData.source?.accountNumber ?: ""
        val targetAccount = paymentData.target?.accountNumber ?: ""

        return transferApi.prepareTransfer(
            sourceAccount,
            targetAccount,
            paymentData.sourceCurrencyAmount.amount,
            paymentData.sourceCurrencyAmount.currency
        )
            .map { checkForServerResultError(it) }
            .map { it.toDomain() }
    }

    /**
     * The two doOnSuccess steps run in order: history and product data are dropped before
     * increaseRateUs. If the Single ends in an error, none of them run.
     */
    fun executeTransfer(executeParams: ExecuteOperationParams) =
        transferApi.executeTransfer(executeParams.aPinHash, executeParams.otpCode, executeParams.transactionId)
            .map { checkForServerResultError(it) }
            .map { it.toDomain() }
            .doOnSuccess { operationHistoryDataManager.clear(); bankProductsDataManager.invalidateData() }
            .doOnSuccess {
                // This is the same call as in the other two execute methods, so every successful
                // execute goes through it exactly once.
                increaseRateUs(currentUserParamsStorage)
            }

    /**
     * Unlike prepareTransfer, this sends each side's own currency and the bare amount, without the
     * amount's currency.
     */
    fun prepareCurrencyConvert(paymentData: AccountToAccountPaymentData): Single<SelfTransferOperationResult> {
        val sourceAccount = paymentData.source?.accountNumber ?: ""
        val sourceCurrency = paymentData.source?.currency ?: ""

        val targetAccount = paymentData.target?.accountNumber ?: ""
        val targetCurrency = paymentData.target?.currency ?: ""

        return transferApi.prepareCurrencyConvert(
            sourceAccount,
            sourceCurrency,
            targetAccount,
            targetCurrency,
            paymentData.sourceCurrencyAmount.amount
        )
            .map { checkForServerResultError(it) }
            .map { it.toDomain() }
    }

    /**
     * Has the same success side effects, in the same order, as executeTransfer.
     */
    fun executeCurrencyConvert(executeParams: ExecuteOperationParams) = transferApi.executeCurrencyConvert(
        executeParams.aPinHash,
        executeParams.otpCode,
        executeParams.transactionId
    )
        .map { checkForServerResultError(it) }
        .map { it.toDomain() }
        .doOnSuccess { operationHistoryDataManager.clear(); bankProductsDataManager.invalidateData() }
        .doOnSuccess {
            increaseRateUs(currentUserParamsStorage)
        }

    /**
     * Identifies both sides by idBlank rather than by account number, unlike the other prepare
     * calls.
     */
    fun prepareWildberries(paymentData: AccountToAccountPaymentData): Single<SelfTransferOperationResult> {
        val sourceAccount = paymentData.source?.idBlank ?: ""
        val targetAccount = paymentData.target?.idBlank ?: ""

        return transferApi.prepareWildberries(
            sourceAccount,
            targetAccount,
            paymentData.sourceCurrencyAmount.amount,
            paymentData.sourceCurrencyAmount.currency
        )
            .map { checkForServerResultError(it) }
            .map { it.toDomain() }
    }

    /**
     * Mirrors executeTransfer: the same credentials and the same success side effects in the same
     * order.
     */
    fun executeWildberries(executeParams: ExecuteOperationParams) =
        transferApi.executeWildberries(executeParams.aPinHash, executeParams.otpCode, executeParams.transactionId)
            .map { checkForServerResultError(it) }
            .map { it.toDomain() }
            .doOnSuccess { operationHistoryDataManager.clear(); bankProductsDataManager.invalidateData() }
            .doOnSuccess {
                increaseRateUs(currentUserParamsStorage)
            }

    /**
     * Returns an Observable through toObservable, while every other method here returns a Single.
     */
    fun getFee(paymentData: AccountToAccountPaymentData): Observable<AccountToAccountTransferFee> {
        // No fee is requested for transfers to a wallet
        if (paymentData.isWildberryWalletTarget) {
            // The wallet check comes before the when. A wallet target therefore gets
            // AccountToAccountTransferFee.NULL with no API call, even if isExchange is also true.
            return Observable.just(
                AccountToAccountTransferFee.NULL
            )
        }
        return when {
            // The exchange fee request uses the same fields as prepareCurrencyConvert: account
            // number and currency for each side, plus the bare amount.
            paymentData.isExchange -> {
                val sourceAccount = paymentData.source?.accountNumber ?: ""
                val sourceCurrency = paymentData.source?.currency ?: ""

                val targetAccount = paymentData.target?.accountNumber ?: ""
                val targetCurrency = paymentData.target?.currency ?: ""

                transferApi.getCurrencyConvertFee(
                    sourceAccount,
                    sourceCurrency,
                    targetAccount,
                    targetCurrency,
                    paymentData.sourceCurrencyAmount.amount,
                )
            }
            else -> {
                // The non-exchange fee request uses the same fields as prepareTransfer: both
                // account numbers, the amount and its currency.
                val sourceAccount = paymentData.source?.accountNumber ?: ""
                val targetAccount = paymentData.target?.accountNumber ?: ""
                transferApi.getAccountToAccountFee(
                    sourceAccount,
                    targetAccount,
                    paymentData.sourceCurrencyAmount.amount,
                    paymentData.sourceCurrencyAmount.currency
                )
            }
        }.map { checkForServerResultError(it) }
            .map { it.toDomain() }
            .toObservable()
    }
}
