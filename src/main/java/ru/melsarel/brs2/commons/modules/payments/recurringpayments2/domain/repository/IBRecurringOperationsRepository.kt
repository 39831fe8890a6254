/*
 * Declares the data operations the recurring-operation use cases build on: Rx Singles that load
 * the operation list, one operation, its payment or transfer detail and its transaction history,
 * plus prepare/execute pairs for creating and cancelling an operation. Callers run a prepare
 * method first and, unless it is already executed, pass the confirmation result to the matching
 * execute method. clear() is chained before loadOperations() when a caller wants the list loaded
 * after a reset.
 */
package ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.repository

import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.payments.reccuringpayments.domain.usecases.create.CreateRecurringPaymentPrepareParams
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.IBRecurringOperation
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.detail.IBRecurringOperationTransaction
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.detail.IBRecurringPaymentDetail
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.detail.IBRecurringTransferDetail

import rx.Completable
import rx.Single

interface IBRecurringOperationsRepository {

    fun loadOperations(): Single<List<IBRecurringOperation>>

    fun loadOperation(operationId: String): Single<IBRecurringOperation>

    fun loadPaymentDetail(operationId: String): Single<IBRecurringPaymentDetail>

    fun loadTransferDetail(operationId: String): Single<IBRecurringTransferDetail>

    fun loadOperationTransactions(operationId: String): Single<List<IBRecurringOperationTransaction>>

    /**
     * First step of creation; the confirmType of the returned BankOperation decides whether
     * CreateIBRecurringOperation clears stored data at once.
     */
    fun createOperationPrepare(params: CreateRecurringPaymentPrepareParams): Single<BankOperation>

    fun createOperationExecute(params: ExecuteOperationParams): Single<BankOperation>

    /**
     * First step of cancellation; an EXECUTED confirmType here means no execute call follows.
     */
    fun cancelOperationPrepare(operationId: String): Single<BankOperationResult>

    fun cancelOperationExecute(params: ExecuteOperationParams): Single<BankOperationResult>

    /**
     * Reached only through CheckIsExpired.
     */
    fun isExpired(): Single<Boolean>

    fun clear(): Completable
}
