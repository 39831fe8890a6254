/*
 * Declares the recurring-operation cache: an expiry check, loading, replacing the stored list, and
 * clearing, each returned as a deferred Rx result.
 */
package ru.melsarel.brs2.commons.modules.payments.recurringpayments2.data.database.dao

import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.IBRecurringOperation

import rx.Completable
import rx.Single

interface IBRecurringOperationsDao {
    fun isStoredDataExpired(): Single<Boolean>
    fun loadOperations(): Single<List<IBRecurringOperation>>
    fun saveOperations(items: List<IBRecurringOperation>): Single<List<IBRecurringOperation>>
    fun clear(): Completable
}
