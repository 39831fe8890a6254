/*
 * Loads the list of recurring operations, optionally resetting the repository first.
 */
package ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase

import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.IBRecurringOperation
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.repository.IBRecurringOperationsRepository
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory

import rx.Single

class LoadRecurringOperations(private val repository: IBRecurringOperationsRepository) {

    private val logger: Logger = LoggerFactory.recurringOperationsLogger()

    operator fun invoke(clearBefore: Boolean): Single<List<IBRecurringOperation>> {
        logger.d("LoadRecurringOperations()")

        // With clearBefore, andThen starts loadOperations only after clear completes, and a failed
        // clear fails the load; unlike ClearRecurringOperations, operation history is left alone.
        return if (clearBefore) {
            repository.clear().andThen(repository.loadOperations())
        } else {
            repository.loadOperations()
        }
    }
}
