/*
 * Clears the recurring-operations repository and then the operation history, in that order;
 * andThen subscribes to the history clear only after the repository clear completes, and an error
 * in the first skips the second.
 */
package ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase

import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.repository.IBRecurringOperationsRepository
import ru.melsarel.brs2.mobbank.modules.operationhistory.datamanager.OperationHistoryDataManager

import rx.Completable

class ClearRecurringOperations(private val repository: IBRecurringOperationsRepository,
                               private val operationHistoryDataManager: OperationHistoryDataManager) {

    operator fun invoke(): Completable {
        return repository.clear().andThen(operationHistoryDataManager.clearCompletable())
    }
}
