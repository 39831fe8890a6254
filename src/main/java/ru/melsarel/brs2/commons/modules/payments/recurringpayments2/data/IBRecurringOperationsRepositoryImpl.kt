/*
 * Keeps recurring operations by combining a server API, a local DAO cache and Gson. Operation
 * lists are read from the DAO first, and the server is queried only when the DAO yields the
 * NULL_LIST marker. In that case the server result is saved through the DAO, and what the save
 * emits is returned. Creating and cancelling each use a prepare call and an execute call, and the
 * execute call carries the PIN hash, OTP code and transaction id. Every server response passes
 * through checkForServerResultError before it is mapped to domain models.
 */
package ru.melsarel.brs2.commons.modules.payments.recurringpayments2.data

import com.google.gson.Gson
import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.payments.reccuringpayments.domain.usecases.create.CreateRecurringPaymentPrepareParams
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.data.database.dao.IBRecurringOperationsDao
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.data.server.api.IBRecurringOperationsApi
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.data.server.model.toDomain
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.IBRecurringOperation
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.detail.IBRecurringOperationTransaction
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.detail.IBRecurringPaymentDetail
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.detail.IBRecurringTransferDetail
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.repository.IBRecurringOperationsRepository
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import rx.Completable
import rx.Single

class IBRecurringOperationsRepositoryImpl(
    private val api: IBRecurringOperationsApi,
    private val dao: IBRecurringOperationsDao,
    private val gson: Gson
) : IBRecurringOperationsRepository {

    private val logger = LoggerFactory.recurringOperationsLogger()

    /**
     * Only local storage is cleared; no server call is made.
     */
    override fun clear(): Completable {
        logger.d("clear ib recurring operations")
        return dao.clear()
    }

    /**
     * Because first stops at the first matching list, concat subscribes to the server source only
     * after the stored list turned out to be the marker. The test is by identity, so an empty
     * server list is accepted. If the server path also emits the marker, no item matches and the
     * resulting Single fails.
     */
    override fun loadOperations(): Single<List<IBRecurringOperation>> {
        logger.d("loadOperations")
        // Stored operations are used unless the dao returns the NULL_LIST marker; then the server is queried
        return Single.concat(loadStored(), loadFromServerAndSave())
            .first { list -> list !== IBRecurringOperation.NULL_LIST }
            .toSingle()
    }

    /**
     * Goes through the same cache-then-server path; an unknown id yields IBRecurringOperation.NULL
     * instead of an error, and with duplicate ids the first match wins.
     */
    override fun loadOperation(id: String): Single<IBRecurringOperation> {
        return loadOperations().map {
            it.firstOrNull { operation -> operation.id == id } ?: IBRecurringOperation.NULL
        }
    }

    private fun loadStored(): Single<List<IBRecurringOperation>> {
        logger.d("loadStored")
        return dao.loadOperations()
    }

    /**
     * The error check runs before saving, so an error response fails the Single and nothing is
     * written. Missing items become an empty list, which is still saved.
     */
    private fun loadFromServerAndSave(): Single<List<IBRecurringOperation>> {
        logger.d("loadFromServerAndSave")
        return api.loadOperations()
            .doOnSuccess { it.checkForServerResultError() }
            .map { it.items ?: listOf() }
            .map { it.toDomain() }
            .flatMap { dao.saveOperations(it) }
    }

    override fun isExpired(): Single<Boolean> {
        return dao.isStoredDataExpired()
    }

    /**
     * Dates use the server Joda formatter, and endDate stays null when absent. The period is sent
     * as its enum name in lower case, so a constant named MONTHLY is sent as "monthly".
     */
    override fun createOperationPrepare(params: CreateRecurringPaymentPrepareParams): Single<BankOperation> {
        return api.createRecurringOperationPrepare(
            title = params.title,
            startDate = DateUtils.serverDateJodaFormatter.print(params.startDate),
            endDate = params.endDate?.let { DateUtils.serverDateJodaFormatter.print(it) },
            period = params.period.name.toLowerCase(),
            document = params.document,
            documentId = params.documentId,
            templateId = params.templateId
        )
            .doOnSuccess { it.checkForServerResultError() }
    }

    /**
     * The API's BankOperation is returned as is, while the cancel calls below map their responses
     * to BankOperationResult.
     */
    override fun createOperationExecute(params: ExecuteOperationParams): Single<BankOperation> {
        return api.createRecurringOperationExecute(
            apin = params.aPinHash,
            confirmCode = params.otpCode,
            transactionId = params.transactionId
        )
            .doOnSuccess { it.checkForServerResultError() }
    }

    override fun cancelOperationPrepare(operationId: String): Single<BankOperationResult> {
        return api.cancelRecurringOperationPrepare(operationId)
            .doOnSuccess { it.checkForServerResultError() }
            .map { it.toDomain() }
    }

    override fun cancelOperationExecute(params: ExecuteOperationParams): Single<BankOperationResult> {
        return api.cancelRecurringOperationExecute(params.aPinHash, params.otpCode, params.transactionId)
            .doOnSuccess { it.checkForServerResultError() }
            .map { it.toDomain() }
    }

    /**
     * Null items give an empty list, and each item is mapped separately.
     */
    override fun loadOperationTransactions(operationId: String): Single<List<IBRecurringOperationTransaction>> {
        return api.loadTransactions(operationId)
            .doOnSuccess { it.checkForServerResultError() }
            .map { it.items ?: listOf() }
            .map { it.map { di -> di.toDomain() } }
    }

    override fun loadTransferDetail(operationId: String): Single<IBRecurringTransferDetail> {
        return api.loadTransferDetail(operationId)
            .doOnSuccess { it.checkForServerResultError() }
            .map { it.toDomain(gson) }
    }

    override fun loadPaymentDetail(operationId: String): Single<IBRecurringPaymentDetail> {
        return api.loadPaymentDetail(operationId)
            .doOnSuccess { it.checkForServerResultError() }
            .map { it.toDomain(gson) }
    }

}
