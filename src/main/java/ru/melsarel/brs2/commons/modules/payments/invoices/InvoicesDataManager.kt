/*
 * Keeps invoice data in sync between the remote invoices API and the local DAO for the current
 * session. A load asks the server for NEW invoices, checks the reply for a server error and drops
 * invalid items. It then stamps each invoice with its order, calculated fields and login, and
 * saves the list through the DAO. Cached reads fall back to that network path. Payment calls pass
 * straight to the API with the same server-error check.
 */
package ru.melsarel.brs2.commons.modules.payments.invoices

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation
import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage
import ru.melsarel.brs2.commons.modules.prefs.increaseRateUs
import ru.melsarel.brs2.mobbank.modules.payments.invoices.InvoicePaymentData

import rx.Observable
import rx.Single

class InvoicesDataManager(private val sessionManager: SessionManager,
                          private val invoicesApi: InvoicesApi,
                          private val invoicesDao: InvoicesDao,
                          private val currentUserParamsStorage: CurrentUserParamsStorage) {
    fun clear() {
        invoicesDao.deleteAll()
    }

    fun getInvoices(fromServer: Boolean): Single<List<Invoice>> {
        return if (fromServer) {
            doLoadInvoicesAndSave()
        } else {
            // Cache first: concat runs the server load only if the DAO emits the Invoice.NULL_LIST
            // sentinel, which is compared by identity, so an empty cached list still counts as a
            // hit; first errors if neither source yields a non-sentinel list.
            Single.concat(invoicesDao.loadAll(), doLoadInvoicesAndSave())
                    .first { it !== Invoice.NULL_LIST }
                    .toSingle()
        }
    }

    fun getById(id: String): Single<Invoice?> {
        return invoicesDao.getById(id)
    }

    private fun doLoadInvoicesAndSave(): Single<List<Invoice>> {
        // A null items list fails the Single through !!. serverOrder is set after filtering, so if
        // the server sends three invoices and the middle one is invalid, the two kept get orders 0
        // and 1.
        return invoicesApi.loadInvoices(InvoiceStatus.NEW.name)
                .map { checkForServerResultError(it) }
                .flatMap { Single.just(it.items!!) }
                .map { invoices ->
                    invoices.filter { it.isServerObjectValid() }
                }
                .map { invoices ->
                    invoices.forEachIndexed { index, invoice ->
                        invoice.serverOrder = index
                    }
                    invoices.forEach { it.updateCalculatedFields() }
                    // Needs an active session: a null session throws here and fails the Single
                    // before saveAll runs.
                    invoices.forEach { it.setLogin(sessionManager.session!!.login) }
                    return@map invoices
                }
                .flatMap { invoicesDao.saveAll(it) }
    }

    fun prepare(idBlank: String, invoiceId: String, merchantId: String): Single<BankOperation> {
        return invoicesApi.prepare(invoiceId, merchantId, idBlank)
                .map { checkForServerResultError(it) }
    }

    /**
     * A missing invoice, merchant or source id is sent as an empty string, not rejected.
     */
    fun getFee(paymentData: InvoicePaymentData): Observable<FeeValue> {
        return invoicesApi.getFee(
                paymentData.invoice?.invoiceID ?: "",
                paymentData.invoice?.merchantID ?: "",
                paymentData.sourceId ?: ""
        )
                .map { checkForServerResultError(it) }
                .map { it.toDomain() }
                .toObservable()
    }

    fun cancel(invoiceId: String, merchantId: String): Single<ServerResult> {
        return invoicesApi.cancel(invoiceId, merchantId)
                .map { checkForServerResultError(it) }
    }

    /**
     * The rate-us counter grows only after the server result passes the error check.
     */
    fun execute(executeOperationParams: ExecuteOperationParams): Single<InvoicePaymentResult> {
        return invoicesApi.execute(
                executeOperationParams.aPinHash,
                executeOperationParams.otpCode,
                executeOperationParams.transactionId)
                .map { checkForServerResultError(it) }
                .doOnSuccess { increaseRateUs(currentUserParamsStorage) }
    }

    fun isCachedDataExpired(aInt: Long): Boolean {
        return invoicesDao.isCachedDataExpired(aInt)
    }

    fun isExpired(): Boolean {
        return invoicesDao.isExpired()
    }
}
