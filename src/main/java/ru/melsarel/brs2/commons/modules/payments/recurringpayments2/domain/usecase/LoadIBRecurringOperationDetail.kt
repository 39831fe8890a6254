/*
 * Loads what a detail view of one recurring operation needs: the kind-specific detail and the
 * transaction list, requested together and combined into one IBRecurringOperationDetailData.
 */
package ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase

import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.IBRecurringOperationKind
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.detail.IBRecurringOperationDetail
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.detail.IBRecurringOperationDetailData
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.repository.IBRecurringOperationsRepository

import rx.Single

class LoadIBRecurringOperationDetail(private val repository: IBRecurringOperationsRepository) {
    operator fun invoke(operationId: String, operationKind: IBRecurringOperationKind): Single<IBRecurringOperationDetailData> {
        // zip emits only when both Singles succeed; if either fails, the combined Single fails and
        // the other result is dropped.
        return Single.zip(
                loadRecurringDetail(operationId, operationKind),
                repository.loadOperationTransactions(operationId)
        ) { detail, transactions ->
            IBRecurringOperationDetailData(detail, transactions)
        }
    }

    private fun loadRecurringDetail(operationId: String,
                                    operationKind: IBRecurringOperationKind): Single<out IBRecurringOperationDetail> {
        return when (operationKind) {
            IBRecurringOperationKind.PAYMENT -> repository.loadPaymentDetail(operationId)
            IBRecurringOperationKind.TRANSFER -> repository.loadTransferDetail(operationId)
            // UNKNOWN has no repository call; error() throws IllegalStateException while invoke
            // builds the zip, so the exception reaches the caller directly instead of through the
            // Single.
            IBRecurringOperationKind.UNKNOWN -> error("kind: $operationKind")
        }
    }
}
